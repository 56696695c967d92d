/*
 * Builds one randomly generated arithmetic quiz question, such as a sum, product, quotient,
 * square, cube, power, root or percentage, together with four answer options. getDataFromId is the
 * entry point. It records the formula id, reads a category id from the database, caches display
 * symbols from string resources into static fields, and then calls, through reflection, the
 * generator whose name is built from that id. Each generator draws operands with getRandomNumber
 * and stores the correct text in answer. It then has addIntOption or addDoubleOption append three
 * wrong values and the answer to optionList, and returns a TrickModel. All of this state is
 * static, so getDataFromId must run first to set the context, symbols and a fresh list, and one
 * question is built at a time.
 */
package com.dalmenix.mathtrick.methods;

import android.content.Context;
import android.util.Log;

import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.database.DatabaseAccess;
import com.dalmenix.mathtrick.model.TrickModel;

import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Every member is static, so the class acts as a namespace. getMethodFromName finds the generators
 * here by their public names, so renaming or changing the parameters of a generator removes it
 * from the reflective lookup.
 */
public class Method {
    public static String addSign;
    public static String subSign;
    public static String divSign;
    public static String HCF;
    public static String LCM;
    public static String multiSign;
    public static String squareSign;
    public static String cubeSign;
    public static String percentageSign;
    public static String commaSign;
    public static String colonSign;
    public static String dotSign;
    public static String space;
    public static String stringOf;
    /**
     * Category id that getCatId returns for the current formula id, stored when getDataFromId
     * runs.
     */
    public static int divideNumber;
    /**
     * Correct answer text of the question being built. A generator must set it before calling
     * addIntOption or addDoubleOption, because both read it. addDoubleOption also overwrites it
     * with its rounded, reformatted text. getDataFromId resets it to null.
     */
    public static String answer;
    /**
     * The question text is assembled from these. start_tag and end_tag wrap an exponent or root
     * index in HTML superscript and small markup, so the question string carries HTML tags.
     */
    public static String question, square_root_sign, end_tag, start_tag;
    /**
     * Shared option list. A generator appends four entries with the correct answer last, and this
     * list object is handed to the TrickModel. getDataFromId swaps in a new list each time, so a
     * generator called directly without it appends to the previous question's list.
     */
    public static List<String> optionList = new ArrayList<>();
    private static int random_number;
    /**
     * Integer operands of the last integer generator. They are static, so a value stays until a
     * later generator overwrites it.
     */
    public static int n1;
    public static int n2;
    /**
     * Id of the question type last requested through getDataFromId. The generator name is derived
     * from the same id.
     */
    public static int formula_id;
    /**
     * Context saved by getDataFromId. Every generator, getSplitString and the option builders call
     * getString on it, so they need getDataFromId to have run first.
     */
    public static Context c;

    private static String factorial;


    /**
     * Loads the category id for the formula id, caches symbols and tags from resources into the
     * static fields, and returns what the reflective call to the matching generator returns. That
     * is null when no generator matches the id or the generator throws.
     */
    public static TrickModel getDataFromId(Context context, int id) {
        Log.e("id====", id + "");
        // Replaces the list instead of clearing it, so the list object given to an earlier
        // TrickModel is not changed by this question.
        optionList = new ArrayList<>();
        Method.formula_id = id;
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(context);
        // The connection is opened just for the getCatId lookup and closed straight after it,
        // before any generator runs.
        databaseAccess.open();

        divideNumber = databaseAccess.getCatId(id);
        databaseAccess.close();

        // c has to be set before the getString calls below and before the generator runs, because
        // each generator reads c again for the equals sign.
        c = context;
        // Clears the previous answer, so a generator that fails before assigning it leaves null
        // instead of the previous question's answer.
        answer = null;
        addSign = c.getString(R.string.addition_sign);
        subSign = c.getString(R.string.subtraction_sign);
        squareSign = c.getString(R.string.square_sign);
        cubeSign = c.getString(R.string.cube_sign);
        divSign = c.getString(R.string.division_sign);
        multiSign = c.getString(R.string.multiplication_sign);
        square_root_sign = c.getString(R.string.root_sign);
        percentageSign = c.getString(R.string.percentage_sign);
        commaSign = c.getString(R.string.commasign);
        colonSign = c.getString(R.string.colon_sign);
        factorial = c.getString(R.string.permutation);
        dotSign = c.getString(R.string.dotsign);
        LCM = c.getString(R.string.lcm);
        HCF = c.getString(R.string.hcf);
        space = c.getString(R.string.space);
        stringOf = c.getString(R.string.string_of);
        // Literal HTML tags, not resources, used to raise an exponent or a root index in the
        // question text.
        start_tag = "<sup><small>";
        end_tag = "</small></sup>";
        // The generator to call is picked by name: the "method" prefix followed by the formula id
        return getMethodFromName(c.getString(R.string.method) + id);

    }

    /**
     * Looks up a public zero-argument method of this class with the given name and invokes it
     * statically. Lookup and call failures are printed, not rethrown, and the method returns null
     * in that case.
     */
    private static TrickModel getMethodFromName(final String methodName) {

        TrickModel methodToReturn = null;
        try {
            // The fully qualified name is needed because this class is itself named Method.
            // getMethod matches only public methods, and with no parameter types it matches only
            // zero-argument ones, such as method1 to method106.
            java.lang.reflect.Method method = Method.class.getMethod(methodName);
            method.setAccessible(true);
            // The target is null because the generators are static. An exception thrown inside a
            // generator arrives wrapped in InvocationTargetException and is handled below.
            methodToReturn = (TrickModel) method.invoke(null);
        } catch (NoSuchMethodException e) {
            System.out.println(e.toString());
        } catch (IllegalAccessException e) {
            e.printStackTrace();

        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Still null if any of the three catches ran, so a caller of getDataFromId must be ready
        // for a null model.
        return methodToReturn;
    }

    /**
     * Addition of two integers, with n1 from 50 to 119 and n2 from 80 to 149. For example, 73 + 95
     * gives answer 168 and options 172, 171, 166 and 168.
     */
    public static TrickModel method1() {
        n1 = getRandomNumber(120, 50);
        n2 = getRandomNumber(150, 80);
        answer = String.valueOf(n1 + n2);
        question = n1 + space + addSign + space + n2;
        // Options need the answer already set; addIntOption parses it as an int.
        addIntOption();
        // The question text gets the equals sign appended. Both operands and the operator are
        // passed separately as text.
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), addSign);
    }

    /**
     * Parses the current answer as an int. This works only after an integer generator; after a
     * decimal answer or before any question, parseInt throws NumberFormatException.
     */
    public static int getInt() {
        return Integer.parseInt(answer);
    }

    /**
     * Addition with n1 from 20 to 79 and n2 from 90 to 119. The options are built before the
     * question text here, which is harmless because addIntOption reads only answer.
     */
    public static TrickModel method2() {
        n1 = getRandomNumber(80, 20);
        n2 = getRandomNumber(120, 90);
        answer = String.valueOf(n1 + n2);
        addIntOption();
        question = n1 + space + addSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), addSign);
    }

    /**
     * Subtraction with n1 from 10 to 79 and n2 from 10 to 49, so the result can be negative. For
     * example, 12 − 40 gives −28, and parseInt in addIntOption accepts the sign, giving −24, −25,
     * −30 and −28.
     */
    public static TrickModel method3() {
        n1 = getRandomNumber(80, 10);
        n2 = getRandomNumber(50, 10);
        answer = String.valueOf(n1 - n2);
        addIntOption();
        question = n1 + space + subSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), subSign);
    }

    /**
     * Subtraction from 1000. n2 starts from 2 to 699, and a three-digit pick gets its last digit
     * replaced.
     */
    public static TrickModel method4() {
        n1 = 1000;
        n2 = getRandomNumber(700, 2);
        // A length over two means n2 is from 100 to 699. Its units digit becomes a random 1 to 7.
        // For example, 456 keeps "45" and gains 3, giving 453, so 1000 − 453 = 547.
        if (String.valueOf(n2).length() > 2) {
            int rand_n = getRandomNumber(8, 1);
            String s = String.valueOf(n2);
            String x = s.substring(0, s.length() - 1);
            n2 = Integer.parseInt((x + rand_n));
        }
        answer = String.valueOf(n1 - n2);
        addIntOption();
        question = n1 + space + subSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), subSign);
    }


    /**
     * A coin flip chooses between two range pairs: n1 from 90 to 149 with n2 from 40 to 79, or n1
     * from 100 to 199 with n2 from 70 to 94. In both, the smallest n1 exceeds the largest n2, so
     * the difference is positive.
     */
    public static TrickModel method5() {
        int x = new Random().nextInt(2);
        if (x > 0) {
            n1 = getRandomNumber(150, 90);

            n2 = getRandomNumber(80, 40);
        } else {
            n1 = getRandomNumber(200, 100);

            n2 = getRandomNumber(95, 70);
        }
        answer = String.valueOf(n1 - n2);
        addIntOption();
        question = n1 + space + subSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), subSign);
    }

    /**
     * A single digit from 1 to 7 times a two-digit number from 10 to 99. For example, 7 × 48 gives
     * 336.
     */
    public static TrickModel method6() {
        n2 = getRandomNumber(100, 10);
        n1 = getRandomNumber(8, 1);
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times the fixed 11. For example, 23 × 11 = 253.
     */
    public static TrickModel method7() {
        n1 = getRandomNumber(50, 1);
        n2 = 11;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 5. For example, 37 × 5 = 185.
     */
    public static TrickModel method8() {
        n1 = getRandomNumber(50, 1);
        n2 = 5;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 9. For example, 12 × 9 = 108.
     */
    public static TrickModel method9() {
        n1 = getRandomNumber(50, 1);
        n2 = 9;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 4.
     */
    public static TrickModel method10() {
        n1 = getRandomNumber(50, 1);
        n2 = 4;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * Both factors are drawn independently from 1 to 49.
     */
    public static TrickModel method11() {
        n1 = getRandomNumber(50, 1);
        n2 = getRandomNumber(50, 1);
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * Both factors from 11 to 18, so teen times teen. For example, 13 × 17 = 221.
     */
    public static TrickModel method12() {
        n1 = getRandomNumber(19, 11);
        n2 = getRandomNumber(19, 11);
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * Two numbers in the same decade whose units digits add to ten. x in 1..7 sets the range, e.g.
     * x = 3 gives 31..39.
     */
    public static TrickModel method13() {
        // Tens digit of both factors, from 1 to 7.
        int x = getRandomNumber(8, 1);

        // Concatenating the digit and "0" gives ten times x + 1. For example, x = 3 gives 40, the
        // exclusive upper bound of the decade.
        int last_num_n1 = Integer.parseInt((x + 1) + "0");

        // Digit followed by "1", for example 31, the lowest pick.
        int first_num_n1 = Integer.parseInt(x + "1");

        Random randomNo = new Random();
        // nextInt(9) plus the lower bound gives 31 to 39 for x = 3. n1 is always two digits with a
        // units digit from 1 to 9.
        n1 = randomNo.nextInt(last_num_n1 - first_num_n1) + first_num_n1;


        // charAt(1) is the units digit because n1 has two digits. For example, 38 gives 10 − 8 =
        // 2, so tenMinusUnits runs from 1 to 9 and never needs a second digit.
        int tenMinusUnits = 10 - Integer.parseInt(String.valueOf(String.valueOf(n1).charAt(1)));

        // Drawn from the same decade, so only its tens digit, which equals x, is kept below.
        n2 = new Random().nextInt(last_num_n1 - first_num_n1) + first_num_n1;

        String s = String.valueOf(n2);
        String x2 = s.substring(0, s.length() - 1);


        // Tens part of the pick followed by tenMinusUnits, e.g. 37 gives "3" + 6 = 36, so the
        // question is 34 × 36 = 1224.
        n2 = Integer.parseInt(x2 + tenMinusUnits);

        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * Two numbers ending in 1 whose tens digits add to eight.
     */
    public static TrickModel method14() {
        n1 = getRandomNumber(8, 1);

        n2 = getRandomNumber(8, 1);


        // Appending "1" turns the digit d into 10·d + 1, for example 3 into 31.
        n1 = Integer.parseInt(n1 + "1");
        // Takes the tens digit back out of n1, replacing the value drawn for n2 just above.
        n2 = Integer.parseInt(String.valueOf(String.valueOf(n1).charAt(0)));
        // Tens digit 8 − d, followed by 1. For example, 31 gives 8 − 3 = 5, then 51, and 31 × 51 =
        // 1581. Since d runs from 1 to 7, n2 ranges from 11 to 71.
        n2 = Integer.parseInt((8 - n2) + "1");

        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 15. For example, 14 × 15 = 210.
     */
    public static TrickModel method15() {
        n1 = getRandomNumber(50, 1);
        n2 = 15;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 20.
     */
    public static TrickModel method16() {
        n1 = getRandomNumber(50, 1);
        n2 = 20;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 99. For example, 23 × 99 = 2277.
     */
    public static TrickModel method17() {
        n1 = getRandomNumber(50, 1);
        n2 = 99;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 25.
     */
    public static TrickModel method18() {
        n1 = getRandomNumber(50, 1);
        n2 = 25;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 50.
     */
    public static TrickModel method19() {
        n1 = getRandomNumber(50, 1);
        n2 = 50;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * Decimal multiplication by 0.5. The operand is a double, so answer starts as double text, for
     * example 7 × 0.5 gives "3.5", and addDoubleOption builds the options.
     */
    public static TrickModel method20() {
        double num = getRandomNumber(50, 1);
        answer = String.valueOf(num * 0.5);
        addDoubleOption();
        // getSplitString is applied to each operand's double text, such as "7.0", so that the
        // displayed form matches the options, which pass through the same helper.
        question = getSplitString(String.valueOf(num)) + space + multiSign + space + getSplitString(String.valueOf(0.5));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(0.5)), multiSign);
    }

    /**
     * Times 0.2. Here 7 × 0.2 evaluates to 1.4000000000000001, and the two-decimal rounding in
     * addDoubleOption turns it into 1.4.
     */
    public static TrickModel method21() {
        double num = getRandomNumber(50, 1);
        answer = String.valueOf(num * 0.2);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + multiSign + space + getSplitString(String.valueOf(0.2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(0.2)), multiSign);
    }

    /**
     * Times 0.25. For example, 7 gives 1.75.
     */
    public static TrickModel method22() {
        double num = getRandomNumber(50, 1);
        answer = String.valueOf(num * 0.25);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + multiSign + space + getSplitString(String.valueOf(0.25));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(0.25)), multiSign);
    }

    /**
     * Integer product with the fixed 3. Unlike the earlier integer generators, the question text
     * runs its operands through getSplitString, while the operands passed to TrickModel stay raw.
     */
    public static TrickModel method23() {
        n1 = getRandomNumber(50, 1);
        n2 = 3;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 6, with the same layout as method23.
     */
    public static TrickModel method24() {
        n1 = getRandomNumber(50, 1);
        n2 = 6;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 7.
     */
    public static TrickModel method25() {
        n1 = getRandomNumber(50, 1);
        n2 = 7;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 8.
     */
    public static TrickModel method26() {
        n1 = getRandomNumber(50, 1);
        n2 = 8;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 12.
     */
    public static TrickModel method27() {
        n1 = getRandomNumber(50, 1);
        n2 = 12;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 14.
     */
    public static TrickModel method28() {
        n1 = getRandomNumber(50, 1);
        n2 = 14;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 16.
     */
    public static TrickModel method29() {
        n1 = getRandomNumber(50, 1);
        n2 = 16;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 17.
     */
    public static TrickModel method30() {
        n1 = getRandomNumber(50, 1);
        n2 = 17;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 18.
     */
    public static TrickModel method31() {
        n1 = getRandomNumber(50, 1);
        n2 = 18;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 19.
     */
    public static TrickModel method32() {
        n1 = getRandomNumber(50, 1);
        n2 = 19;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 2.
     */
    public static TrickModel method33() {
        n1 = getRandomNumber(50, 1);
        n2 = 2;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 125. For example, 8 × 125 = 1000.
     */
    public static TrickModel method34() {
        n1 = getRandomNumber(50, 1);
        n2 = 125;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 250. The largest product is 12250, well within int.
     */
    public static TrickModel method35() {
        n1 = getRandomNumber(50, 1);
        n2 = 250;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 500.
     */
    public static TrickModel method36() {
        n1 = getRandomNumber(50, 1);
        n2 = 500;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 750.
     */
    public static TrickModel method37() {
        n1 = getRandomNumber(50, 1);
        n2 = 750;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 999. For example, 23 × 999 = 22977.
     */
    public static TrickModel method38() {
        n1 = getRandomNumber(50, 1);
        n2 = 999;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * n1 from 1 to 49 times 75.
     */
    public static TrickModel method39() {
        n1 = getRandomNumber(50, 1);
        n2 = 75;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

    /**
     * Dividend from 10 to 499 and divisor from 10 to 79, both doubles, so the quotient is seldom
     * whole. For example, 100 ÷ 30 = 3.3333… is rounded by addDoubleOption to 3.33, with options
     * 7.33, 6.33, 1.33 and 3.33.
     */
    public static TrickModel method40() {
        double num = getRandomNumber(500, 10);
        double divisor = getRandomNumber(80, 10);
        answer = String.valueOf(num / divisor);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(divisor));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(divisor)), divSign);
    }

    /**
     * Dividend from 10 to 499 divided by 5.
     */
    public static TrickModel method41() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(num / 5.0);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(5.0));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(5.0)), divSign);
    }

    /**
     * Dividend divided by 4. For example, 250 gives 62.5.
     */
    public static TrickModel method42() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(num / 4.0);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(4.0));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(4.0)), divSign);
    }

    /**
     * Dividend divided by 20.
     */
    public static TrickModel method43() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(num / 20.0);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(20.0));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(20.0)), divSign);
    }

    /**
     * Dividend divided by 50.
     */
    public static TrickModel method44() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(num / 50.0);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(50.0));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(50.0)), divSign);
    }

    /**
     * Dividend divided by 25.
     */
    public static TrickModel method45() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(num / 25.0);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(25.0));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(25.0)), divSign);
    }

    /**
     * Dividend divided by 40.
     */
    public static TrickModel method46() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(num / 40.0);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(40.0));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(40.0)), divSign);
    }

    /**
     * Dividing by 0.5 doubles the dividend, for example 37 gives 74.0.
     */
    public static TrickModel method47() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(num / .5);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(0.5));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(0.5)), divSign);
    }

    /**
     * Dividing by 0.2 multiplies by five up to binary rounding, which the two-decimal step in
     * addDoubleOption absorbs.
     */
    public static TrickModel method48() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(num / .2);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(0.2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(0.2)), divSign);
    }

    /**
     * Dividing by 0.25 multiplies by four.
     */
    public static TrickModel method49() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(num / 0.25);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(0.25));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(0.25)), divSign);
    }

    /**
     * Rounded to two places before addDoubleOption, which rounds the already rounded value again.
     */
    public static TrickModel method50() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(getFormatValue2(num / 15.0));
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(15.0));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(15.0)), divSign);
    }

    /**
     * Dividend divided by 6.
     */
    public static TrickModel method51() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(num / 6.0);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(6.0));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(6.0)), divSign);
    }

    /**
     * Dividend divided by 3. For example, 100 gives 33.333…, shown as 33.33.
     */
    public static TrickModel method52() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(num / 3.0);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(3.0));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(3.0)), divSign);
    }

    /**
     * Dividend divided by 2.
     */
    public static TrickModel method53() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(num / 2.0);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(2.0));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(2.0)), divSign);
    }

    /**
     * Dividend divided by 8.
     */
    public static TrickModel method54() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(num / 8.0);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(8.0));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(8.0)), divSign);
    }

    /**
     * Dividend divided by 7.
     */
    public static TrickModel method55() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(num / 7.0);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(7.0));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(7.0)), divSign);
    }

    /**
     * Dividend divided by 9.
     */
    public static TrickModel method56() {
        double num = getRandomNumber(500, 10);
        answer = String.valueOf(num / 9.0);
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + space + divSign + space + getSplitString(String.valueOf(9.0));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(9.0)), divSign);
    }

    /**
     * Square of a number ending in 5.
     */
    public static TrickModel method57() {
        n1 = getRandomNumber(99, 2);
        // Appending "5" to 2 to 98 gives 25 to 985. For example, 7 gives 75, and 75² = 5625. The
        // largest square, 970225, fits in int.
        n1 = Integer.parseInt(n1 + "5");
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Squares of 91 to 97, just under a hundred.
     */
    public static TrickModel method58() {
        n1 = getRandomNumber(98, 91);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Squares of 51 to 57.
     */
    public static TrickModel method59() {
        n1 = getRandomNumber(58, 51);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Squares of 41 to 47.
     */
    public static TrickModel method60() {
        n1 = getRandomNumber(48, 41);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Squares of 101 to 107, just over a hundred. For example, 103² = 10609.
     */
    public static TrickModel method61() {
        n1 = getRandomNumber(108, 101);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Squares of 11 to 17.
     */
    public static TrickModel method62() {
        n1 = getRandomNumber(18, 11);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Appending "25" to 1 to 8 gives 125 to 825. For example, 325² = 105625.
     */
    public static TrickModel method63() {
        n1 = getRandomNumber(9, 1);
        n1 = Integer.parseInt(n1 + "25");
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Squares of 20 to 28.
     */
    public static TrickModel method64() {
        n1 = getRandomNumber(29, 20);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Squares of 30 to 38.
     */
    public static TrickModel method65() {
        n1 = getRandomNumber(39, 30);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Squares of 60 to 68.
     */
    public static TrickModel method66() {
        n1 = getRandomNumber(69, 60);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Squares of 70 to 78.
     */
    public static TrickModel method67() {
        n1 = getRandomNumber(79, 70);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Squares of 80 to 88.
     */
    public static TrickModel method68() {
        n1 = getRandomNumber(89, 80);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Appending "75" to 1 to 49 gives 175 to 4975. For example, 275² = 75625. The largest square,
     * about 24.75 million, fits in int.
     */
    public static TrickModel method69() {
        n1 = getRandomNumber(50, 1);
        n1 = Integer.parseInt(n1 + "75");
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Appending "125" to 1 to 9 gives 1125 to 9125. For example, 3125² = 9765625.
     */
    public static TrickModel method70() {
        n1 = getRandomNumber(10, 1);
        n1 = Integer.parseInt(n1 + "125");
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Appending "05" to 1 to 9 gives 105 to 905. For example, 305² = 93025.
     */
    public static TrickModel method71() {
        n1 = getRandomNumber(10, 1);
        n1 = Integer.parseInt(n1 + "05");
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Appending "15" to 1 to 49 gives 115 to 4915. For example, 215² = 46225.
     */
    public static TrickModel method72() {
        n1 = getRandomNumber(50, 1);
        n1 = Integer.parseInt(n1 + "15");
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Appending "95" to 1 to 9 gives 195 to 995. For example, 195² = 38025.
     */
    public static TrickModel method73() {
        n1 = getRandomNumber(10, 1);
        n1 = Integer.parseInt(n1 + "95");
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

    /**
     * Powers of two with exponent 1 to 8. For example, an exponent of 5 gives answer "32.0" before
     * addDoubleOption reformats it.
     */
    public static TrickModel method74() {
        double power = getRandomNumber(9, 1);
        answer = String.valueOf(Math.pow(2.0, power));
        addDoubleOption();
        // The exponent goes between the superscript tags right after the base, so the text renders
        // as 2 raised to that power.
        question = getSplitString(String.valueOf(2.0)) + start_tag + getSplitString(String.valueOf(power)) + end_tag;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(2.0)), getSplitString(String.valueOf(power)), squareSign);
    }

    /**
     * Squares of 10 to 98 computed as doubles. The largest, 9604, is far below the size at which
     * double text switches to exponent form.
     */
    public static TrickModel method75() {
        double num = getRandomNumber(99, 10);
        answer = String.valueOf(Math.pow(num, 2.0));
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)));
    }

    /**
     * Squares of 101 to 998. exponentialAns holds the same square as an exact int product.
     */
    public static TrickModel method76() {
        double num = getRandomNumber(999, 101);
        answer = String.valueOf(Math.pow(num, 2.0));
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + squareSign;
        TrickModel trickModel = new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)));
        int value = (int) num;
        // int arithmetic: 998² = 996004, so the product fits easily.
        trickModel.exponentialAns = String.valueOf(value * value);
        return trickModel;
    }

    /**
     * Squares of 1000 to 9998. From 10⁷ up, the double answer's text is in exponent form, for
     * example 5000² gives "2.5E7", while exponentialAns holds "25000000".
     */
    public static TrickModel method77() {
        double num = getRandomNumber(9999, 1000);
        answer = String.valueOf(Math.pow(num, 2.0));
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + squareSign;
        TrickModel trickModel = new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)));
        int value = (int) num;
        // The largest product, 9998² = 99960004, is below the int limit of 2147483647.
        trickModel.exponentialAns = String.valueOf(value * value);
        return trickModel;
    }

    /**
     * Cubes of 10 to 98, with exponentialAns from exact int multiplication.
     */
    public static TrickModel method78() {
        double num = getRandomNumber(99, 10);
        answer = String.valueOf(Math.pow(num, 3.0));
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + cubeSign;
        TrickModel trickModel = new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)), cubeSign);
        int value = (int) num;
        trickModel.exponentialAns = String.valueOf(value * value * value);
        return trickModel;
    }

    /**
     * Cubes of 100 to 998. For example, 500³ is "1.25E8" as double text and "125000000" in
     * exponentialAns.
     */
    public static TrickModel method79() {
        double num = getRandomNumber(999, 100);
        answer = String.valueOf(Math.pow(num, 3.0));
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + cubeSign;
        TrickModel trickModel = new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)), cubeSign);
        int value = (int) num;
        // 998³ = 994011992, which still fits in int.
        trickModel.exponentialAns = String.valueOf(value * value * value);
        return trickModel;
    }

    /**
     * Fourth powers of 1 to 499. 499⁴ is about 6.2 × 10¹⁰, past the int range, so the exact text
     * comes from BigInteger.
     */
    public static TrickModel method80() {
        double num = getRandomNumber(500, 1);
        answer = String.valueOf(Math.pow(num, 4.0));
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + c.getString(R.string.fourth_power_sign);
        TrickModel trickModel = new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)), c.getString(R.string.fourth_power_sign));
        // The long cast is exact because num is a whole number drawn from an int.
        trickModel.exponentialAns = String.valueOf(BigInteger.valueOf((long) num).pow(4));
        return trickModel;
    }

    /**
     * Sixth powers of 1 to 499. 499⁶ is about 1.55 × 10¹⁶, beyond 2⁵³, so the double may not hold
     * it exactly, while BigInteger does.
     */
    public static TrickModel method81() {
        double num = getRandomNumber(500, 1);
        answer = String.valueOf(Math.pow(num, 6.0));
        addDoubleOption();
        question = getSplitString(String.valueOf(num)) + c.getString(R.string.six_power_sign);
        TrickModel trickModel = new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)), c.getString(R.string.six_power_sign));
        trickModel.exponentialAns = String.valueOf(BigInteger.valueOf((long) num).pow(6));
        return trickModel;
    }

    /**
     * Options are built here rather than by addDoubleOption: the answer plus 1, 2 and 3, with the
     * answer itself added last.
     */
    public static TrickModel method82() {
        // Base from 1 to 499, held as a double only so that its text can go through
        // getSplitString.
        double num = getRandomNumber(500, 1);
        // Exact and written out in full: 499⁹ is about 1.9 × 10²⁴, past a long and a double's
        // whole digits, and a double's text turns to 1.0E7 form from ten million.
        BigInteger v = BigInteger.valueOf((long) num).pow(9);
        answer = String.valueOf(v);
        question = getSplitString(String.valueOf(num)) + c.getString(R.string.nine_power_sign);

        Log.e("answer==", answer + "");
        optionList.add(String.valueOf(v.add(BigInteger.ONE)));
        optionList.add(String.valueOf(v.add(BigInteger.valueOf(2))));
        optionList.add(String.valueOf(v.add(BigInteger.valueOf(3))));
        optionList.add(answer);
        TrickModel trickModel = new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)), c.getString(R.string.nine_power_sign));
        trickModel.exponentialAns = answer;
        return trickModel;
    }

    /**
     * Square root of 1 to 9999 through nthRoot, rounded to three places and then to two by
     * addDoubleOption. For example, √2 ≈ 1.41421 becomes 1.414 and then 1.41.
     */
    public static TrickModel method83() {
        double num = getRandomNumber(10000, 1);
        // Math.round of the value times 1000, divided by 1000.0, keeps three decimals. The
        // division by a double keeps the result fractional.
        answer = String.valueOf(Math.round(nthRoot(num, 2.0) * 1000.0) / 1000.0);
        // The root index is raised with the superscript tags and placed before the root sign,
        // followed by the radicand.
        question = start_tag + getSplitString(String.valueOf(2.0)) + end_tag + c.getString(R.string.root_sign) + getSplitString(String.valueOf(num));
        addDoubleOption();
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(2.0)));
    }

    /**
     * Cube root of 1 to 9999, rounded as in method83. For example, the cube root of 1000 is near
     * 10.
     */
    public static TrickModel method84() {
        double num = getRandomNumber(10000, 1);
        answer = String.valueOf(Math.round(nthRoot(num, 3.0) * 1000.0) / 1000.0);
        question = start_tag + getSplitString(String.valueOf(3.0)) + end_tag + c.getString(R.string.root_sign) + getSplitString(String.valueOf(num));
        addDoubleOption();
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(3.0)));
    }

    /**
     * Fourth root, rounded as above.
     */
    public static TrickModel method85() {
        double num = getRandomNumber(10000, 1);
        answer = String.valueOf(Math.round(nthRoot(num, 4.0) * 1000.0) / 1000.0);
        question = start_tag + getSplitString(String.valueOf(4.0)) + end_tag + c.getString(R.string.root_sign) + getSplitString(String.valueOf(num));
        addDoubleOption();
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(4.0)));
    }

    /**
     * Sixth root, rounded as above.
     */
    public static TrickModel method86() {
        double num = getRandomNumber(10000, 1);
        answer = String.valueOf(Math.round(nthRoot(num, 6.0) * 1000.0) / 1000.0);
        question = start_tag + getSplitString(String.valueOf(6.0)) + end_tag + c.getString(R.string.root_sign) + getSplitString(String.valueOf(num));
        addDoubleOption();
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(6.0)));
    }

    /**
     * Ninth root. For these radicands the result lies between 1 and about 2.78.
     */
    public static TrickModel method87() {
        double num = getRandomNumber(10000, 1);
        answer = String.valueOf(Math.round(nthRoot(num, 9.0) * 1000.0) / 1000.0);
        question = start_tag + getSplitString(String.valueOf(9.0)) + end_tag + c.getString(R.string.root_sign) + getSplitString(String.valueOf(num));
        addDoubleOption();
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(9.0)));
    }

    /**
     * Fifth root, rounded as above.
     */
    public static TrickModel method88() {
        double num = getRandomNumber(10000, 1);
        answer = String.valueOf(Math.round(nthRoot(num, 5.0) * 1000.0) / 1000.0);
        question = start_tag + getSplitString(String.valueOf(5.0)) + end_tag + c.getString(R.string.root_sign) + getSplitString(String.valueOf(num));
        addDoubleOption();
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(5.0)));
    }

    /**
     * percent from 2 to 99 of a total from 20 to 299, rounded to two places. For example, 15% of
     * 80 gives 12.0.
     */
    public static TrickModel method89() {
        double percent = getRandomNumber(100, 2);
        double total = getRandomNumber(300, 20);
        answer = String.valueOf(getFormatValue2((percent / 100.0) * total));
        addDoubleOption();
        question = getSplitString(String.valueOf(percent)) + percentageSign + stringOf + getSplitString(String.valueOf(total));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(percent)), getSplitString(String.valueOf(total)));
    }

    /**
     * percent from 2 to 8 of a round total: base 1 to 8 times 100, with 50 added when the coin
     * shows 0. For example, 4% of 350 gives 14 after rounding.
     */
    public static TrickModel method90() {
        double percent = getRandomNumber(9, 2);
        double base = getRandomNumber(9, 1);
        double total;
        int x = new Random().nextInt(2);
        // x is 0 or 1, so each total form is chosen about half the time.
        if (x == 1) {
            total = base * 100.0;
        } else {
            total = (base * 100.0) + 50.0;
        }
        answer = String.valueOf(getFormatValue2((percent / 100.0) * total));
        addDoubleOption();
        question = getSplitString(String.valueOf(percent)) + percentageSign + stringOf + getSplitString(String.valueOf(total));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(percent)), getSplitString(String.valueOf(total)));
    }

    /**
     * 50% of 10 to 79, computed as half. For example, 37 gives 18.5. The "50" in the question is a
     * literal, not derived from a variable.
     */
    public static TrickModel method91() {
        double num = getRandomNumber(80, 10);
        answer = String.valueOf(num / 2.0);
        addDoubleOption();
        question = "50" + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), String.valueOf(n2));
    }

    /**
     * 25% as a quarter. For example, 30 gives 7.5.
     */
    public static TrickModel method92() {
        double num = getRandomNumber(80, 10);
        answer = String.valueOf(num / 4.0);
        addDoubleOption();
        question = "25" + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)));
    }

    /**
     * 20% as a tenth doubled. For example, 45 gives 4.5 × 2 = 9.0.
     */
    public static TrickModel method93() {
        double num = getRandomNumber(80, 10);
        answer = String.valueOf((num / 10.0) * 2.0);
        addDoubleOption();
        question = "20" + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)));
    }

    /**
     * 15% of 50 to 499 as a tenth plus half a tenth. For example, 120 gives 12 + 6 = 18.
     */
    public static TrickModel method94() {
        double num = getRandomNumber(500, 50);
        double tenPercent = num / 10.0;
        answer = String.valueOf(getFormatValue2(tenPercent + tenPercent / 2.0));
        addDoubleOption();
        question = "15" + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)));
    }

    /**
     * 5% as half of a tenth. For example, 130 gives 13 ÷ 2 = 6.5.
     */
    public static TrickModel method95() {
        double num = getRandomNumber(500, 50);
        answer = String.valueOf((num / 10.0) / 2.0);
        addDoubleOption();
        question = "5" + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)));
    }

    /**
     * 4% as a hundredth times four. For example, 250 gives 10.0.
     */
    public static TrickModel method96() {
        double num = getRandomNumber(500, 50);
        answer = String.valueOf((num / 100.0) * 4.0);
        addDoubleOption();
        question = "4" + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)));
    }

    /**
     * 2% as a hundredth doubled.
     */
    public static TrickModel method97() {
        double num = getRandomNumber(500, 50);
        answer = String.valueOf((num / 100.0) * 2.0);
        addDoubleOption();
        question = "2" + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)));
    }

    /**
     * 0.5% as half of a hundredth. For example, 200 gives 1.0.
     */
    public static TrickModel method98() {
        double num = getRandomNumber(500, 50);
        answer = String.valueOf((num / 100.0) / 2.0);
        addDoubleOption();
        // The double literal 0.5 joins the string as "0.5", so the question starts "0.5" followed
        // by the percent sign.
        question = 0.5 + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)));
    }

    /**
     * 150% of 2 to 119 as the number plus its half. For example, 40 gives 20 + 40 = 60.
     */
    public static TrickModel method99() {
        double num = getRandomNumber(120, 2);
        answer = String.valueOf(getFormatValue2((num / 2.0) + num));
        addDoubleOption();
        question = "150" + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)));
    }

    /**
     * 200% as doubling, for 2 to 179.
     */
    public static TrickModel method100() {
        double num = getRandomNumber(180, 2);
        answer = String.valueOf((2.0 * num));
        addDoubleOption();
        question = "200" + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)), percentageSign);
    }

    /**
     * 250% as a quarter times ten. For example, 40 gives 10 × 10 = 100.
     */
    public static TrickModel method101() {
        double num = getRandomNumber(220, 2);
        answer = String.valueOf((num / 4.0) * 10.0);
        addDoubleOption();
        question = "250" + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)), percentageSign);
    }

    /**
     * 300% as tripling.
     */
    public static TrickModel method102() {
        double num = getRandomNumber(280, 2);
        answer = String.valueOf((3.0 * num));
        addDoubleOption();
        question = "300" + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)));
    }

    /**
     * 500% as five times, for 2 to 399.
     */
    public static TrickModel method103() {
        double num = getRandomNumber(400, 2);
        answer = String.valueOf((5.0 * num));
        addDoubleOption();
        question = "500" + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)));
    }

    /**
     * 75% of 2 to 69 as three quarters. For example, 20 gives 15.0.
     */
    public static TrickModel method104() {
        double num = getRandomNumber(70, 2);
        answer = String.valueOf((num / 4.0) * 3.0);
        addDoubleOption();
        question = "75" + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)), percentageSign);
    }

    /**
     * 750% as three quarters times ten. For example, 8 gives 2 × 3 × 10 = 60.
     */
    public static TrickModel method105() {
        double num = getRandomNumber(700, 2);
        answer = String.valueOf(((num / 4.0) * 3.0) * 10.0);
        addDoubleOption();
        question = "750" + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)), percentageSign);
    }

    /**
     * 40% as a tenth times four. For example, 30 gives 12.0.
     */
    public static TrickModel method106() {
        double num = getRandomNumber(80, 10);
        answer = String.valueOf((num / 10.0) * 4.0);
        addDoubleOption();
        question = "40" + percentageSign + stringOf + getSplitString(String.valueOf(num));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), answer, optionList, getSplitString(String.valueOf(num)), getSplitString(String.valueOf(n2)), percentageSign);
    }

    /**
     * Returns an int from min up to max − 1; the argument order is max first. For example, (120,
     * 50) yields 50 to 119. max must exceed min, otherwise nextInt gets a bound of zero or less
     * and throws IllegalArgumentException.
     */
    public static int getRandomNumber(int max, int min) {
        return new Random().nextInt(max - min) + min;
    }

    // Newton's iteration for the N-th root of A
    public static double nthRoot(double A, double N) {
        // The loop stops once one step moves the estimate by no more than this, so results are
        // near, not exact, roots.
        double precision = 0.001;
        // Math.random() is already below 1, so the remainder by 10 leaves it unchanged and the
        // first guess lies between 0 and 1.
        double xPre = Math.random() % 10;
        double xK = 0;
        // Starting above the precision guarantees at least one iteration.
        double delX = Integer.MAX_VALUE;

        while (delX > precision) {
            // Newton step x = ((N − 1)x + A / x^(N−1)) / N. For A = 9 and N = 2 from 0.5, it goes
            // 9.25, 5.11, 3.44, 3.03 and 3.0001, and stops once the step falls to 0.001 or less.
            xK = ((N - 1.0) * xPre + A / Math.pow(xPre, N - 1)) / N;
            delX = Math.abs(xK - xPre);
            xPre = xK;
        }
        return xK;
    }

    /**
     * Adds answer + 4, answer + 3, answer − 2 and then the answer itself. For example, 336 gives
     * 340, 339, 334 and 336. The correct option is always at the last index, and any non-integer
     * answer text makes parseInt throw NumberFormatException.
     */
    public static void addIntOption() {
        Log.e("answer", answer + "");
        optionList.add(String.valueOf(Integer.parseInt(answer) + 4));
        optionList.add(String.valueOf(Integer.parseInt(answer) + 3));
        optionList.add(String.valueOf(Integer.parseInt(answer) - 2));
        optionList.add(String.valueOf(Integer.parseInt(answer)));
    }

    /**
     * Rounds to two decimals by formatting and parsing back. For example, 33.3333 gives "33.33"
     * and then 33.33. Locale.US keeps the decimal point a dot, so parseDouble reads the text on
     * devices whose locale uses a comma.
     */
    public static double getFormatValue2(double dValue) {
        return Double.parseDouble(String.format(Locale.US, "%.2f", dValue));
    }

    /**
     * Splits the text with the split_string resource as a regular expression. When there are at
     * least two pieces and the second equals the check_split_string resource, every ".0" in the
     * text is removed, not only a trailing one. Otherwise the input comes back unchanged.
     */
    public static String getSplitString(String s) {
        final String[] split = s.split(c.getString(R.string.split_string));
        if (split.length > 0) {
            if (split.length >= 2) {
                if (split[1].equals(c.getString(R.string.check_split_string))) {
                    Log.e("s====", s + "");
                    // replace removes each occurrence of ".0" in the whole string.
                    s = s.replace(".0", "");
                    Log.e("s====1", s + "");

                }
            }

        }
        return s;
    }

    /**
     * Rounds the answer to two places and formats it, then builds three wrong options from the
     * rounded value, each rounded and formatted the same way, so that the correct and wrong
     * options look alike.
     */
    public static void addDoubleOption() {
        // The answer itself is rewritten, so the text in answer, the last option and the
        // TrickModel answer are identical.
        answer = getSplitString(String.valueOf(getFormatValue2(Double.parseDouble(answer))));
        Log.e("answer==", answer + "");
        optionList.add(getSplitString(String.valueOf(getFormatValue2(Double.parseDouble(answer) + 4))));
        optionList.add(getSplitString(String.valueOf(getFormatValue2(Double.parseDouble(answer) + 3))));

        // Swaps the lower option for answer + 5 when answer − 2 would be negative. For example,
        // 1.5 gives 5.5, 4.5, 6.5 and 1.5, so small answers get no negative option.
        if ((Double.parseDouble(answer) - 2) < 0) {
            optionList.add(getSplitString(String.valueOf(getFormatValue2(Double.parseDouble(answer) + 5))));
        } else {
            optionList.add(getSplitString(String.valueOf(getFormatValue2(Double.parseDouble(answer) - 2))));
        }

        // The correct answer goes last, matching the order used by addIntOption.
        optionList.add(answer);
    }

}
