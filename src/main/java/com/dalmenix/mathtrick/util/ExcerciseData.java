/*
 * Builds the localized text lists for a math-tricks screen: eight category titles, a title list
 * per category, a flat list of all titles, and a list of rule texts. Every list is rebuilt on each
 * call by resolving string resources through the passed Activity, so nothing is cached or shared
 * between calls. getSubList maps a category position to one of the private per-category builders,
 * and getAllSubList concatenates all eight builders in category order. getTrickRulesSolution lists
 * rule texts block by block in that same category order. The per-category title counts (2, 3, 34,
 * 17, 17, 9, 6, 18, total 106) equal the rule-text counts per block, so a position in the flat
 * title list and the same position in the rule list fall in the same category.
 */
package com.dalmenix.mathtrick.util;

import android.app.Activity;

import com.dalmenix.mathtrick.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds only static methods and no fields; the public methods hand back freshly built lists, or
 * null from getSubList for an unknown index, so a caller can modify a result without affecting
 * later calls.
 */
public class ExcerciseData {

      /**
       * Returns the eight category titles; their positions 0 to 7 are the indices getSubList
       * accepts, so the order of these add calls is part of the contract with that method and with
       * the block order of getAllSubList.
       */
      public static List<String> getCategoryList(Activity activity) {

            List<String> categoryList = new ArrayList<>();
            categoryList.add(activity.getString(R.string.title_addition));
            categoryList.add(activity.getString(R.string.title_subtraction));
            categoryList.add(activity.getString(R.string.title_multiplication));
            categoryList.add(activity.getString(R.string.title_division));
            categoryList.add(activity.getString(R.string.title_square));
            categoryList.add(activity.getString(R.string.title_exponentiation));
            categoryList.add(activity.getString(R.string.title_nth_root));
            categoryList.add(activity.getString(R.string.title_percentage));

            return categoryList;
      }

      /**
       * Selects the title list for one category by its position in getCategoryList; for example
       * index 2, the multiplication title, yields the 34 entries of getSubList_3. Any index
       * outside 0 to 7, negative values included, matches no branch and the method returns null,
       * so callers must keep the index in range or check the result.
       */
      public static List<String> getSubList(Activity activity, int index) {

            // Starts as null so that an unmatched index falls through to the return unchanged.
            List<String> subList = null;
            // Indices are offset by one from the builder suffixes: index n calls getSubList_ with
            // suffix n + 1.
            if (index == 0) {

                  subList = getSubList_1(activity);

            } else if (index == 1) {
                  subList = getSubList_2(activity);
            } else if (index == 2) {

                  subList = getSubList_3(activity);

            } else if (index == 3) {
                  subList = getSubList_4(activity);

            } else if (index == 4) {
                  subList = getSubList_5(activity);
            } else if (index == 5) {
                  subList = getSubList_6(activity);
            } else if (index == 6) {
                  subList = getSubList_7(activity);
            } else if (index == 7) {
                  subList = getSubList_8(activity);
            }

            return subList;
      }

      /**
       * Produces all 106 trick titles in one flat list by calling every builder again in category
       * order. Positions 0 to 1 are addition, 2 to 4 subtraction, 5 to 38 multiplication, 39 to 55
       * division, 56 to 72 squares, 73 to 81 the sixth category, 82 to 87 the seventh and 88 to
       * 105 percentage.
       */
      public static List<String> getAllSubList(Activity activity) {

            return joinLists(
                    getSubList_1(activity),
                    getSubList_2(activity),
                    getSubList_3(activity),
                    getSubList_4(activity),
                    getSubList_5(activity),
                    getSubList_6(activity),
                    getSubList_7(activity),
                    getSubList_8(activity)
            );
      }

      /**
       * Varargs of a generic type would raise heap-pollution warnings at every call site. The
       * annotation suppresses them, and Java permits it here because the method is private and
       * static and only reads the array.
       */
      @SafeVarargs
      private static <T> List<T> joinLists(List<T>... listsToJoin) {

            // Streams the lists in argument order and flattens them, so earlier arguments come
            // first and each list keeps its internal order; a null list among the arguments would
            // make Collection::stream throw a NullPointerException.
            return Arrays.stream(listsToJoin).flatMap(Collection::stream).collect(Collectors.toList());
      }

      /**
       * Addition titles, 2 entries: the general trick, then the numbers-close-to-hundreds variant,
       * matching the first two rule texts in getTrickRulesSolution.
       */
      private static List<String> getSubList_1(Activity activity) {
            List<String> list = new ArrayList<>();
            list.add(activity.getString(R.string.trick_addition_text));
            list.add(activity.getString(R.string.trick_adding_numbers_close_to_hundreds_text));


            return list;
      }

      /**
       * Subtraction titles, 3 entries, occupying positions 2 to 4 of both getAllSubList and the
       * rule list.
       */
      private static List<String> getSubList_2(Activity activity) {

            List<String> list = new ArrayList<>();
            list.add(activity.getString(R.string.trick_subtraction_text));
            list.add(activity.getString(R.string.trick_subtracting_from_1000_text));
            list.add(activity.getString(R.string.trick_subtracting_numbers_close_to_hundreds_text));
            return list;
      }

      /**
       * Multiplication titles, 34 entries whose keys run in the same order as the multiplication
       * block of getTrickRulesSolution. Inserting or moving one here without the same change there
       * changes which rule text sits at each later position.
       */
      private static List<String> getSubList_3(Activity activity) {
            List<String> list = new ArrayList<>();

            // Position 0 of this list is position 5 of the flat list from getAllSubList, because
            // the 5 addition and subtraction titles come first.
            list.add(activity.getString(R.string.trick_multiplication_text));
            list.add(activity.getString(R.string.trick_multiply_by_11_2digit_text));
            list.add(activity.getString(R.string.trick_multiply_by_5_text));
            list.add(activity.getString(R.string.trick_multiply_by_9_text));
            list.add(activity.getString(R.string.trick_multiply_by_4_text));
            list.add(activity.getString(R.string.trick_tough_multiplication_text));
            list.add(activity.getString(R.string.trick_multiply_numbers_between_11_and_19_text));
            list.add(activity.getString(R.string.trick_multiply_two_digit_numbers_having_same_tens_text));
            list.add(activity.getString(R.string.trick_multiply_two_digit_numbers_editing_in_1_text));
            list.add(activity.getString(R.string.trick_multiply_by_15_text));
            list.add(activity.getString(R.string.trick_multiply_by_20_text));
            list.add(activity.getString(R.string.trick_multiply_by_99_text));
            list.add(activity.getString(R.string.trick_multiply_by_25_text));
            list.add(activity.getString(R.string.trick_multiply_by_50_text));
            list.add(activity.getString(R.string.trick_multiply_by_05_text));
            list.add(activity.getString(R.string.trick_multiply_by_02_text));
            list.add(activity.getString(R.string.trick_multiply_by_025_text));
            list.add(activity.getString(R.string.trick_multiply_by_3_text));
            list.add(activity.getString(R.string.trick_multiply_by_6_text));
            list.add(activity.getString(R.string.trick_multiply_by_7_text));
            list.add(activity.getString(R.string.trick_multiply_by_8_text));

            list.add(activity.getString(R.string.trick_multiply_by_12_text));
            list.add(activity.getString(R.string.trick_multiply_by_14_text));
            list.add(activity.getString(R.string.trick_multiply_by_16_text));
            list.add(activity.getString(R.string.trick_multiply_by_17_text));
            list.add(activity.getString(R.string.trick_multiply_by_18_text));
            list.add(activity.getString(R.string.trick_multiply_by_19_text));

            list.add(activity.getString(R.string.trick_multiply_by_2_text));
            list.add(activity.getString(R.string.trick_multiply_by_125_text));
            list.add(activity.getString(R.string.trick_multiply_by_250_text));
            list.add(activity.getString(R.string.trick_multiply_by_500_text));
            list.add(activity.getString(R.string.trick_multiply_by_750_text));
            list.add(activity.getString(R.string.trick_multiply_by_999_text));
            list.add(activity.getString(R.string.trick_multiply_by_75_text));


            return list;
      }

      /**
       * Division titles, 17 entries at flat positions 39 to 55; the keys run in the same order as
       * the division block of getTrickRulesSolution.
       */
      private static List<String> getSubList_4(Activity activity) {
            List<String> list = new ArrayList<>();

            list.add(activity.getString(R.string.trick_division_text));
            list.add(activity.getString(R.string.trick_dividing_by_5_text));
            list.add(activity.getString(R.string.trick_dividing_by_4_text));
            list.add(activity.getString(R.string.trick_dividing_by_20_text));
            list.add(activity.getString(R.string.trick_dividing_by_50_text));
            list.add(activity.getString(R.string.trick_dividing_by_25_text));
            list.add(activity.getString(R.string.trick_dividing_by_40_text));
            list.add(activity.getString(R.string.trick_dividing_by_05_text));
            list.add(activity.getString(R.string.trick_dividing_by_02_text));
            list.add(activity.getString(R.string.trick_dividing_by_025_text));

            list.add(activity.getString(R.string.trick_dividing_by_15_text));
            list.add(activity.getString(R.string.trick_dividing_by_6_text));
            list.add(activity.getString(R.string.trick_dividing_by_3_text));
            list.add(activity.getString(R.string.trick_dividing_by_2_text));
            list.add(activity.getString(R.string.trick_dividing_by_8_text));
            list.add(activity.getString(R.string.trick_dividing_by_7_text));
            list.add(activity.getString(R.string.trick_dividing_by_9_text));


            return list;
      }

      /**
       * Squaring titles, 17 entries at flat positions 56 to 72, mixing number ranges with numbers
       * grouped by their final digits; the rule list holds a square block of the same 17-entry
       * size.
       */
      private static List<String> getSubList_5(Activity activity) {
            List<String> list = new ArrayList<String>();

            list.add(activity.getString(R.string.trick_square_numbers_editing_in_5_text));
            list.add(activity.getString(R.string.trick_square_number_between_11_and_99_text));
            list.add(activity.getString(R.string.trick_square_number_between_50_and_59_text));
            list.add(activity.getString(R.string.trick_square_number_between_40_and_49_text));

            list.add(activity.getString(R.string.trick_square_number_between_100_and_109_text));
            list.add(activity.getString(R.string.trick_square_number_between_10_and_19_text));
            list.add(activity.getString(R.string.trick_square_numbers_editing_in_25_text));
            list.add(activity.getString(R.string.trick_square_number_between_20_and_29_text));

            list.add(activity.getString(R.string.trick_square_number_between_30_and_39_text));
            list.add(activity.getString(R.string.trick_square_number_between_60_and_69_text));
            list.add(activity.getString(R.string.trick_square_number_between_70_and_79_text));
            list.add(activity.getString(R.string.trick_square_number_between_80_and_89_text));

            list.add(activity.getString(R.string.trick_square_numbers_editing_in_75_text));
            list.add(activity.getString(R.string.trick_square_numbers_editing_in_125_text));
            list.add(activity.getString(R.string.trick_square_numbers_editing_in_05_text));
            list.add(activity.getString(R.string.trick_square_numbers_editing_in_15_text));
            list.add(activity.getString(R.string.trick_square_numbers_editing_in_95_text));

            return list;
      }

      /**
       * Titles for the category at position 5 of getCategoryList, 9 entries at flat positions 73
       * to 81; the power block of the rule list also has 9 entries.
       */
      private static List<String> getSubList_6(Activity activity) {

            List<String> list = new ArrayList<>();

            list.add(activity.getString(R.string.sub_list_6_title_1));
            list.add(activity.getString(R.string.sub_list_6_title_2));
            list.add(activity.getString(R.string.sub_list_6_title_3));
            list.add(activity.getString(R.string.sub_list_6_title_4));
            list.add(activity.getString(R.string.sub_list_6_title_5));
            list.add(activity.getString(R.string.sub_list_6_title_6));
            list.add(activity.getString(R.string.sub_list_6_title_7));
            list.add(activity.getString(R.string.sub_list_6_title_8));
            list.add(activity.getString(R.string.sub_list_6_title_9));

            return list;
      }

      /**
       * Titles for the category at position 6, 6 entries at flat positions 82 to 87, matched by
       * count with the 6 nth-root rule texts.
       */
      private static List<String> getSubList_7(Activity activity) {

            List<String> list = new ArrayList<String>();
            list.add(activity.getString(R.string.sub_list_7_title_1));
            list.add(activity.getString(R.string.sub_list_7_title_2));
            list.add(activity.getString(R.string.sub_list_7_title_3));
            list.add(activity.getString(R.string.sub_list_7_title_4));
            list.add(activity.getString(R.string.sub_list_7_title_5));
            list.add(activity.getString(R.string.sub_list_7_title_6));


            return list;
      }

      /**
       * Percentage titles, 18 entries at flat positions 88 to 105, the last block of the flat
       * list; the first two keys use trick_ names and the rest use numbered sub_list_8 keys.
       */
      private static List<String> getSubList_8(Activity activity) {

            List<String> list = new ArrayList<String>();

            list.add(activity.getString(R.string.trick_percent_text));
            list.add(activity.getString(R.string.trick_percent_2_text));
            list.add(activity.getString(R.string.sub_list_8_title_3));
            list.add(activity.getString(R.string.sub_list_8_title_4));
            list.add(activity.getString(R.string.sub_list_8_title_5));
            list.add(activity.getString(R.string.sub_list_8_title_6));
            list.add(activity.getString(R.string.sub_list_8_title_7));
            list.add(activity.getString(R.string.sub_list_8_title_8));
            list.add(activity.getString(R.string.sub_list_8_title_9));
            list.add(activity.getString(R.string.sub_list_8_title_10));
            list.add(activity.getString(R.string.sub_list_8_title_11));
            list.add(activity.getString(R.string.sub_list_8_title_12));
            list.add(activity.getString(R.string.sub_list_8_title_13));
            list.add(activity.getString(R.string.sub_list_8_title_14));
            list.add(activity.getString(R.string.sub_list_8_title_15));
            list.add(activity.getString(R.string.sub_list_8_title_16));
            list.add(activity.getString(R.string.sub_list_8_title_17));
            list.add(activity.getString(R.string.sub_list_8_title_18));

            return list;
      }

      /**
       * Returns the 106 rule texts in one flat list ordered by the same category blocks as
       * getAllSubList. Position 5 holds the general multiplication rule, matching title position
       * 5, and position 88 holds the first percentage rule, matching the first percentage title.
       */
      public static List<String> getTrickRulesSolution(Activity activity) {

            // Runs before any getString call in this method, so whatever it changes on the
            // activity applies to every rule string fetched below.
            Constant.setDefaultLanguage(activity);
            List<String> list = new ArrayList<>();

            // Addition block, positions 0 and 1.
            list.add(activity.getString(R.string.trick_addition_rule_text));

            list.add(activity.getString(R.string.trick_adding_numbers_close_to_hundreds_rule_text));
            // Subtraction block, positions 2 to 4.
            list.add(activity.getString(R.string.trick_subtraction_rule_text));

            list.add(activity.getString(R.string.trick_subtracting_from_1000_rule_text));

            list.add(activity.getString(R.string.trick_subtracting_numbers_close_to_hundreds_rule_text));

            // Multiplication block, positions 5 to 38, with keys in the same order as
            // getSubList_3.
            list.add(activity.getString(R.string.trick_multiplication_rule_text));

            list.add(activity.getString(R.string.trick_multiply_by_11_2digit_rule_text));

            list.add(activity.getString(R.string.trick_multiply_by_5_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_9_rule_text));

            list.add(activity.getString(R.string.trick_multiply_by_4_rule_text));

            list.add(activity.getString(R.string.trick_tough_multiplication_rule_text));

            list.add(activity.getString(R.string.trick_multiply_numbers_between_11_and_19_rule_text));

            list.add(activity.getString(R.string.trick_multiply_two_digit_numbers_having_same_tens_rule_text));

            list.add(activity.getString(R.string.trick_multiply_two_digit_numbers_editing_in_1_rule_text));

            list.add(activity.getString(R.string.trick_multiply_by_15_rule_text));


            list.add(activity.getString(R.string.trick_multiply_by_20_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_99_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_25_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_50_rule_text));

            list.add(activity.getString(R.string.trick_multiply_by_05_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_02_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_025_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_3_rule_text));


            list.add(activity.getString(R.string.trick_multiply_by_6_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_7_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_8_rule_text));

            list.add(activity.getString(R.string.trick_multiply_by_12_rule_text));

            list.add(activity.getString(R.string.trick_multiply_by_14_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_16_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_17_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_18_rule_text));

            list.add(activity.getString(R.string.trick_multiply_by_19_rule_text));

            list.add(activity.getString(R.string.trick_multiply_by_2_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_125_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_250_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_500_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_750_rule_text));
            list.add(activity.getString(R.string.trick_multiply_by_999_rule_text));

            list.add(activity.getString(R.string.trick_multiply_by_75_rule_text));

            // Division block, positions 39 to 55, with keys in the same order as getSubList_4.
            list.add(activity.getString(R.string.trick_division_rule_text));

            list.add(activity.getString(R.string.trick_dividing_by_5_rule_text));
            list.add(activity.getString(R.string.trick_dividing_by_4_rule_text));
            list.add(activity.getString(R.string.trick_dividing_by_20_rule_text));
            list.add(activity.getString(R.string.trick_dividing_by_50_rule_text));
            list.add(activity.getString(R.string.trick_dividing_by_25_rule_text));
            list.add(activity.getString(R.string.trick_dividing_by_40_rule_text));
            list.add(activity.getString(R.string.trick_dividing_by_05_rule_text));
            list.add(activity.getString(R.string.trick_dividing_by_02_rule_text));
            list.add(activity.getString(R.string.trick_dividing_by_025_rule_text));
            list.add(activity.getString(R.string.trick_dividing_by_15_rule_text));

            list.add(activity.getString(R.string.trick_dividing_by_6_rule_text));
            list.add(activity.getString(R.string.trick_dividing_by_3_rule_text));
            list.add(activity.getString(R.string.trick_dividing_by_2_rule_text));
            list.add(activity.getString(R.string.trick_dividing_by_8_rule_text));
            list.add(activity.getString(R.string.trick_dividing_by_7_rule_text));
            list.add(activity.getString(R.string.trick_dividing_by_9_rule_text));


            // Squaring block, positions 56 to 72.
            list.add(activity.getString(R.string.trick_square_numbers_editing_in_5_rule_text));

            list.add(activity.getString(R.string.trick_square_number_between_90_and_99_rule_text));
            list.add(activity.getString(R.string.trick_square_number_between_50_and_59_rule_text));
            list.add(activity.getString(R.string.trick_square_number_between_40_and_49_rule_text));
            list.add(activity.getString(R.string.trick_square_number_between_100_and_109_rule_text));

            list.add(activity.getString(R.string.trick_square_number_between_10_and_19_rule_text));

            list.add(activity.getString(R.string.trick_square_numbers_editing_in_25_rule_text));

            list.add(activity.getString(R.string.trick_square_number_between_20_and_29_rule_text));
            list.add(activity.getString(R.string.trick_square_number_between_30_and_39_rule_text));
            list.add(activity.getString(R.string.trick_square_number_between_60_and_69_rule_text));

            list.add(activity.getString(R.string.trick_square_number_between_70_and_79_rule_text));

            list.add(activity.getString(R.string.trick_square_number_between_80_and_89_rule_text));
            list.add(activity.getString(R.string.trick_square_numbers_editing_in_75_rule_text));

            list.add(activity.getString(R.string.trick_square_numbers_editing_in_125_rule_text));
            list.add(activity.getString(R.string.trick_square_numbers_editing_in_05_rule_text));
            list.add(activity.getString(R.string.trick_square_numbers_editing_in_15_rule_text));
            list.add(activity.getString(R.string.trick_square_numbers_editing_in_95_rule_text));
            // Power block, positions 73 to 81, nine entries to match the count of getSubList_6.
            list.add(activity.getString(R.string.trick_power_2_rule_text));
            list.add(activity.getString(R.string.trick_power_of_two_rule_text));
            list.add(activity.getString(R.string.trick_power_of_two_rule_text_100));
            list.add(activity.getString(R.string.trick_power_of_two_rule_text_1000));
            list.add(activity.getString(R.string.trick_power_of_three_rule_text_10));

            list.add(activity.getString(R.string.trick_power_of_three_rule_text_100));
            list.add(activity.getString(R.string.trick_power_of_four));
            list.add(activity.getString(R.string.trick_power_of_six));
            list.add(activity.getString(R.string.trick_power_of_nine));
            // Nth-root block, positions 82 to 87; the trick_nth_root_5 key is placed after the one
            // for 9 rather than in numeric order.
            list.add(activity.getString(R.string.trick_nth_root_2));
            list.add(activity.getString(R.string.trick_nth_root_3));
            list.add(activity.getString(R.string.trick_nth_root_4));
            list.add(activity.getString(R.string.trick_nth_root_6));
            list.add(activity.getString(R.string.trick_nth_root_9));
            list.add(activity.getString(R.string.trick_nth_root_5));

            // Percentage block, positions 88 to 105, bringing the list to its 106 entries.
            list.add(activity.getString(R.string.trick_percent_rule_text));

            list.add(activity.getString(R.string.trick_percent_2_rule_text));
            list.add(activity.getString(R.string.trick_50_percent_rule_text));
            list.add(activity.getString(R.string.trick_25_percent_rule_text));
            list.add(activity.getString(R.string.trick_20_percent_rule_text));
            list.add(activity.getString(R.string.trick_15_percent_rule_text));
            list.add(activity.getString(R.string.trick_5_percent_rule_text));
            list.add(activity.getString(R.string.trick_4_percent_rule_text));
            list.add(activity.getString(R.string.trick_2_percent_rule_text));
            list.add(activity.getString(R.string.trick_05_percent_rule_text));
            list.add(activity.getString(R.string.trick_150_percent_rule_text));

            list.add(activity.getString(R.string.trick_200_percent_rule_text));
            list.add(activity.getString(R.string.trick_250_percent_rule_text));
            list.add(activity.getString(R.string.trick_300_percent_rule_text));
            list.add(activity.getString(R.string.trick_500_percent_rule_text));
            list.add(activity.getString(R.string.trick_75_percent_rule_text));
            list.add(activity.getString(R.string.trick_750_percent_rule_text));
            list.add(activity.getString(R.string.trick_40_percent_rule_text));

            return list;
      }


}
