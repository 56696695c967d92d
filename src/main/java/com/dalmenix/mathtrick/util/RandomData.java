/*
 * Generates multiple-choice multiplication questions as DataModel items. Each item holds a
 * question string (first factor, sign string, second factor, equals string) and four answer
 * strings, the first of which is the true product. getData draws both factors at random for each
 * of its 10 questions. getTrickData fixes one random factor and steps the other from 1 to 10.
 * getData1 builds a short table for a given factor and repeats it up to the exercise length
 * reported by Constant.
 */
package com.dalmenix.mathtrick.util;

import android.content.Context;
import android.util.Log;

import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.model.DataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomData {

      public static List<DataModel> getData(Context context) {

            Random random;
            List<DataModel> data = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                  // Both factors fall in 1 to 10; for example 3 and 4 give options 12, 22, 7 and
                  // 17, while 1 and 1 give a negative third option, -4.
                  random = new Random();
                  int a = random.nextInt(10) + 1;
                  int b = random.nextInt(10) + 1;
                  int c = a * b;


                  String result = a + context.getString(R.string.str_mulitple_sign) +
                          b + context.getString(R.string.str_equal_sign);

                  String res1 = String.valueOf(c);
                  String res2 = String.valueOf(c + 10);
                  String res3 = String.valueOf(c - 5);
                  String res4 = String.valueOf(c + 5);

                  DataModel dataModel = new DataModel(result, res1, res2, res3, res4);

                  data.add(dataModel);

            }

            return data;
      }

      public static List<DataModel> getData1(Context context, int multiplication, int start) {

            List<DataModel> list = new ArrayList<>();
            List<DataModel> excerciseList = new ArrayList<>();


            // The table has 5 rows when start is 3 to 95 and 4 rows otherwise; start 0 numbers the
            // rows from 1, while any other start numbers them from start itself.
            int size = 4;

            if (start > 2 && start <= 95) {

                  size = 5;
            }

            for (int i = 0; i < size; i++) {

                  int c;

                  if (start == 0) {
                        c = (i + 1);
                  } else {

                        c = i + start;
                  }

                  // For multiplication 7 and start 0 the rows are 7 times 1 to 4, and the first
                  // row's options are 7, 10, 5 and 12.
                  int d = multiplication * c;

                  String result = multiplication + context.getString(R.string.str_mulitple_sign) +
                          c + context.getString(R.string.str_equal_sign);


                  String res1 = String.valueOf(d);
                  String res2 = String.valueOf(d + 3);
                  String res3 = String.valueOf(d - 2);
                  String res4 = String.valueOf(d + 5);

                  DataModel dataModel = new DataModel(result, res1, res2, res3, res4);

                  list.add(dataModel);
            }

            // Cycle through the generated questions, starting from the second one
            int k = 0;
            // With size 4 and an exercise size of 6 the rows picked are 1, 2, 3, 0, 1, 2; an
            // exercise size of 0 or less leaves the result empty.
            for (int i = 0; i < Constant.getExcerciseSize(context); i++) {


                  if (k < size - 1) {


                        k++;
                        excerciseList.add(list.get(k));

                  } else {
                        excerciseList.add(list.get(0));
                        k = 0;

                  }


            }
            Log.e("Constant", "" + Constant.getExcerciseSize(context));

            return excerciseList;

      }

      public static List<DataModel> getTrickData(Context context) {

            int b;
            Random random;
            List<DataModel> data = new ArrayList<>();


            random = new Random();
            // Drawn once before the loop, so all ten questions share this factor; b = 6 yields 6
            // times 1 through 6 times 10 in order, each with options c, c + 10, c - 5 and c + 5.
            b = random.nextInt(10) + 1;

            for (int i = 0; i < 10; i++) {

                  int a = i + 1;


                  int c = a * b;


                  String result = b + context.getString(R.string.str_mulitple_sign) +
                          a + context.getString(R.string.str_equal_sign);

                  String res1 = String.valueOf(c);
                  String res2 = String.valueOf(c + 10);
                  String res3 = String.valueOf(c - 5);
                  String res4 = String.valueOf(c + 5);


                  DataModel dataModel = new DataModel(result, res1, res2, res3, res4);

                  data.add(dataModel);

            }

            return data;
      }


}
