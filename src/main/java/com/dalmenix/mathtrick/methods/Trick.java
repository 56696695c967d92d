/*
 * Builds the worked solution text for one mental-math trick, as HTML-style lines joined with <br>
 * tags. A Trick is created with a Context, a TrickModel whose operands, sign, question and answer
 * are all strings, and a formula id, and getSolutionText routes ids 1 to 106 to one trick method
 * each, returning null for any other id. Most trick methods parse the operands, compute the
 * intermediate values, write each line into the shared step1 to step5 fields behind a step label,
 * and concatenate them. Several tricks only echo the model's question or operands with its answer.
 * Operator symbols, brackets and step labels come from string resources read once in the
 * constructor, and numbers are printed through the two DecimalFormat helpers here or through
 * Method's formatting helpers.
 */
package com.dalmenix.mathtrick.methods;

import android.content.Context;
import android.util.Log;

import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.model.TrickModel;

import java.text.DecimalFormat;

/**
 * Each instance serves one trick: formula_id and trickModel are fixed at construction. The step
 * fields are rewritten by whichever trick method runs last, so their content always reflects the
 * most recent call.
 */
public class Trick {


    /**
     * Used by the constructor to read every label and symbol from resources; the trick methods
     * work only with the strings already copied into fields.
     */
    Context context;
    /**
     * Display symbols and step labels, each read from resources once and then concatenated as-is.
     * Most lines add no space around equalSign, so any spacing around it has to come from the
     * resource value itself.
     */
    String equalSign, start_bracket, divSign, end_bracket, multiSign, subSign, addSign, open_bracket, close_bracket,
            underScore, str_step1, str_step2, str_step3, str_step4, str_step5, str_step6, str_step7,
            str_step8, str_step9, str_step, space;
    /**
     * Scratch lines for the trick being built. Each trick assigns the steps it needs and then
     * joins them. A step it does not assign keeps the text of an earlier call, which matters only
     * for getSolutionString, because that method reads step1 to step3 directly.
     */
    String step1, step2, step3, step4, step5;
    /**
     * Holds the problem being explained. Tricks read its fields as text and parse them themselves,
     * so digit positions taken with charAt depend on the exact characters, for example no leading
     * sign or spaces.
     */
    TrickModel trickModel;
    /**
     * Chooses the trick in getSolutionText: values 1 to 106 each map to one method, and any other
     * value produces null.
     */
    int formula_id;


    /**
     * Reads every label and symbol from resources up front, so no trick method touches the
     * Context. The square brackets and the underscore are literals. The underscore separates digit
     * groups that are then read together as one number, as in 20_21 giving 2021.
     */
    public Trick(Context context, TrickModel trickModel, int formula_id) {
        this.context = context;
        this.trickModel = trickModel;
        space = context.getResources().getString(R.string.space);
        equalSign = context.getResources().getString(R.string.str_equal_sign);
        str_step1 = context.getResources().getString(R.string.step1);
        str_step2 = context.getResources().getString(R.string.step2);
        str_step3 = context.getResources().getString(R.string.step3);
        str_step4 = context.getResources().getString(R.string.step4);
        str_step5 = context.getResources().getString(R.string.step5);
        str_step6 = context.getResources().getString(R.string.step6);
        str_step7 = context.getResources().getString(R.string.step7);
        str_step8 = context.getResources().getString(R.string.step8);
        str_step9 = context.getResources().getString(R.string.step9);
        str_step = context.getResources().getString(R.string.step);
        this.formula_id = formula_id;
        subSign = context.getResources().getString(R.string.subtraction_sign);
        addSign = context.getResources().getString(R.string.addition_sign);
        divSign = context.getResources().getString(R.string.division_sign);
        multiSign = context.getResources().getString(R.string.multiplication_sign);
        start_bracket = context.getResources().getString(R.string.start_bracket);
        end_bracket = context.getResources().getString(R.string.end_bracket);
        // Square brackets wrap the terms of the squaring expansions in exponentiationTrick3 and
        // exponentiationTrick4, where start_bracket and end_bracket already wrap the inner
        // products.
        open_bracket = "[";
        close_bracket = "]";
        underScore = "_";
    }


    /**
     * return value formatted with at most one decimal place
     */
    public static String getFormatttingPrintedValue(double value) {
        // A '#' digit prints only when it is significant, so 9.0 becomes "9" and 7.5 stays "7.5".
        // A second decimal is rounded with DecimalFormat's default half-even mode, so 2.25 gives
        // "2.2". Integer digits are never cut off: 12345.0 prints as "12345". The decimal
        // separator follows the default locale.
        DecimalFormat df = new DecimalFormat("###.#");
        return df.format(value);
    }

    /**
     * return value formatted with at most three decimal places
     */
    public static String getFormatttingMultiPoint(double value) {
        // Same pattern with up to three decimal places: 1.625 prints as "1.625" and 4500.0 as
        // "4500". The divisions by 8 in multiplicationTrick29 need all three places.
        DecimalFormat df = new DecimalFormat("###.###");
        return df.format(value);
    }

    /**
     * check string is numeric
     */
    public static Boolean isNumeric(String str) {
        // Accepts an optional sign, digits, and an optional fraction of at least one digit: "12",
        // "-3.5" and ".5" match, while "5.", "1,5" and "1.0E7" do not. matches() tests the whole
        // string, not a substring of it.
        String expression = "[+-]?\\d*(\\.\\d+)?";
        return str.matches(expression);
    }

    /**
     * return solution text based on formula applied
     */
    public String getSolutionText() {

        // Logs the id at error level on every call. The log has no effect on the text returned.
        Log.e("trickFormula_id=---", formula_id + "");

        // Ids come in blocks: 1 to 2 addition, 3 to 5 subtraction, 6 to 39 multiplication, 40 to
        // 56 division, 57 to 73 squares, 74 to 82 powers, 83 to 88 roots and 89 to 106
        // percentages. Each branch returns at once, so exactly one trick runs per call.
        if (formula_id == 1) {
            return additionTrick1();
        } else if (formula_id == 2) {
            return additionTrick2();
        } else if (formula_id == 3) {
            return subtractionTrick1();
        } else if (formula_id == 4) {
            return subtractionTrick2();
        } else if (formula_id == 5) {
            return subtractionTrick3();
        } else if (formula_id == 6) {
            return multiplicationTrick1();
        } else if (formula_id == 7) {
            return multiplicationTrick2();
        } else if (formula_id == 8) {
            return multiplicationTrick3();
        } else if (formula_id == 9) {
            return multiplicationTrick4();
        } else if (formula_id == 10) {
            return multiplicationTrick5();
        } else if (formula_id == 11) {
            return multiplicationTrick6();
        } else if (formula_id == 12) {
            return multiplicationTrick7();
        } else if (formula_id == 13) {
            return multiplicationTrick8();
        } else if (formula_id == 14) {
            return multiplicationTrick9();
        } else if (formula_id == 15) {
            return multiplicationTrick10();
        } else if (formula_id == 16) {
            return multiplicationTrick11();
        } else if (formula_id == 17) {
            return multiplicationTrick12();
        } else if (formula_id == 18) {
            return multiplicationTrick13();
        } else if (formula_id == 19) {
            return multiplicationTrick14();
        } else if (formula_id == 20) {
            return multiplicationTrick15();
        } else if (formula_id == 21) {
            return multiplicationTrick16();
        } else if (formula_id == 22) {
            return multiplicationTrick17();
        } else if (formula_id == 23) {
            return multiplicationTrick18();
        } else if (formula_id == 24) {
            return multiplicationTrick19();
        } else if (formula_id == 25) {
            return multiplicationTrick20();
        } else if (formula_id == 26) {
            return multiplicationTrick21();
        } else if (formula_id == 27) {
            return multiplicationTrick22();
        } else if (formula_id == 28) {
            return multiplicationTrick23();
        } else if (formula_id == 29) {
            return multiplicationTrick24();
        } else if (formula_id == 30) {
            return multiplicationTrick25();
        } else if (formula_id == 31) {
            return multiplicationTrick26();
        } else if (formula_id == 32) {
            return multiplicationTrick27();
        } else if (formula_id == 33) {
            return multiplicationTrick28();
        } else if (formula_id == 34) {
            return multiplicationTrick29();
        } else if (formula_id == 35) {

            return multiplicationTrick30();
        } else if (formula_id == 36) {
            return multiplicationTrick31();
        } else if (formula_id == 37) {
            return multiplicationTrick32();
        } else if (formula_id == 38) {
            return multiplicationTrick33();
        } else if (formula_id == 39) {
            return multiplicationTrick34();
        } else if (formula_id == 40) {
            return divisionTrick1();
        } else if (formula_id == 41) {
            return divisionTrick2();
        } else if (formula_id == 42) {
            return divisionTrick3();
        } else if (formula_id == 43) {
            return divisionTrick4();
        } else if (formula_id == 44) {
            return divisionTrick5();
        } else if (formula_id == 45) {
            return divisionTrick6();
        } else if (formula_id == 46) {
            return divisionTrick7();
        } else if (formula_id == 47) {
            return divisionTrick8();
        } else if (formula_id == 48) {
            return divisionTrick9();
        } else if (formula_id == 49) {
            return divisionTrick10();
        } else if (formula_id == 50) {
            return divisionTrick11();
        } else if (formula_id == 51) {
            return divisionTrick12();
        } else if (formula_id == 52) {
            return divisionTrick13();
        } else if (formula_id == 53) {
            return divisionTrick14();
        } else if (formula_id == 54) {
            return divisionTrick15();
        } else if (formula_id == 55) {
            return divisionTrick16();
        } else if (formula_id == 56) {
            return divisionTrick17();
        } else if (formula_id == 57) {
            return squareTrick1();
        } else if (formula_id == 58) {
            return squareTrick2();
        } else if (formula_id == 59) {
            return squareTrick3();
        } else if (formula_id == 60) {
            return squareTrick4();
        } else if (formula_id == 61) {
            return squareTrick5();
        } else if (formula_id == 62) {
            return squareTrick6();
        } else if (formula_id == 63) {
            return squareTrick7();
        } else if (formula_id == 64) {
            return squareTrick8();

        } else if (formula_id == 65) {
            return squareTrick9();
        } else if (formula_id == 66) {
            return squareTrick10();
        } else if (formula_id == 67) {
            return squareTrick11();
        } else if (formula_id == 68) {
            return squareTrick12();
        } else if (formula_id == 69) {
            return squareTrick13();
        } else if (formula_id == 70) {
            return squareTrick14();
        } else if (formula_id == 71) {
            return squareTrick15();
        } else if (formula_id == 72) {
            return squareTrick16();
        } else if (formula_id == 73) {
            return squareTrick17();
        } else if (formula_id == 74) {
            return exponentiationTrick1();
        } else if (formula_id == 75) {
            return exponentiationTrick2();

        } else if (formula_id == 76) {
            return exponentiationTrick3();
        } else if (formula_id == 77) {
            return exponentiationTrick4();
        } else if (formula_id == 78) {
            return exponentiationTrick5();
        } else if (formula_id == 79) {
            return exponentiationTrick6();
        } else if (formula_id == 80) {
            return exponentiationTrick7();
        } else if (formula_id == 81) {
            return exponentiationTrick8();
        } else if (formula_id == 82) {
            return exponentiationTrick9();

        } else if (formula_id == 83) {
            return nthRootTrick1();
        } else if (formula_id == 84) {
            return nthRootTrick2();
        } else if (formula_id == 85) {
            return nthRootTrick3();
        } else if (formula_id == 86) {
            return nthRootTrick4();
        } else if (formula_id == 87) {
            return nthRootTrick5();
        } else if (formula_id == 88) {
            return nthRootTrick6();

        } else if (formula_id == 89) {
            return percentageTrick1();
        } else if (formula_id == 90) {
            return percentageTrick2();
        } else if (formula_id == 91) {
            return percentageTrick3();
        } else if (formula_id == 92) {
            return percentageTrick4();
        } else if (formula_id == 93) {
            return percentageTrick5();
        } else if (formula_id == 94) {
            return percentageTrick6();
        } else if (formula_id == 95) {
            return percentageTrick7();
        } else if (formula_id == 96) {
            return percentageTrick8();
        } else if (formula_id == 97) {
            return percentageTrick9();
        } else if (formula_id == 98) {
            return percentageTrick10();
        } else if (formula_id == 99) {
            return percentageTrick11();
        } else if (formula_id == 100) {
            return percentageTrick12();
        } else if (formula_id == 101) {
            return percentageTrick13();
        } else if (formula_id == 102) {
            return percentageTrick14();
        } else if (formula_id == 103) {
            return percentageTrick15();
        } else if (formula_id == 104) {
            return percentageTrick16();
        } else if (formula_id == 105) {
            return percentageTrick17();
        } else if (formula_id == 106) {
            return percentageTrick18();
        }
        // Reached only for ids outside 1 to 106. Callers receive null instead of text, so they
        // have to check for it before displaying anything.
        return null;
    }

    /*---------ADDITION TRICK START---------*/

    /**
     * addition formula 1
     */
    public String additionTrick1() {

        // Echoes the problem and the model's answer on one line. Nothing is computed, and the step
        // fields are left as they were.
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign
                + trickModel.answer;
    }


    /**
     * addition formula 2
     */
    public String additionTrick2() {

        // Both operands must be whole numbers, because getIntValue throws NumberFormatException on
        // text such as "2.5".
        int firstDigit = getIntValue(trickModel.firstDigit);
        int secondDigit = getIntValue(trickModel.secondDigit);

        // Rounds the second operand to 100 and corrects by the difference. For 47 + 103: 103 = 100
        // + 3, 47 + 100 = 147, and 147 + 3 leads to the model's answer.
        if (secondDigit > 100) {
            step1 = str_step1 + space + secondDigit + equalSign + "100" + space + trickModel.sign + space + (secondDigit - 100);
            step2 = str_step2 + space + firstDigit + space + trickModel.sign + space + "100" + equalSign + (firstDigit + 100);
            step3 = str_step3 + space + (firstDigit + 100) + space + trickModel.sign + space + (secondDigit - 100) + equalSign + trickModel.answer;
        } else {
            // At or below 100 the difference is subtracted instead, and 100 itself gives 100 − 0.
            // For 47 + 98: 98 = 100 − 2, 47 + 100 = 147, then 147 − 2 = 145.
            step1 = str_step1 + space + secondDigit + equalSign + "100" + space + subSign + space + (100 - secondDigit);
            step2 = str_step2 + space + firstDigit + space + trickModel.sign + space + "100" + equalSign + (firstDigit + 100);
            step3 = str_step3 + space + (firstDigit + 100) + space + subSign + space + (100 - secondDigit) + equalSign + trickModel.answer;
        }

        // getSolutionString joins the three steps just assigned. step4 and step5 are not part of
        // this result.
        return getSolutionString();
    }


    /*--------ADDITION TRICK END--------*/

    /*--------SUBTRACTION TRICK START--------*/

    /**
     * substraction formula 1
     */
    public String subtractionTrick1() {

        // Echoes the subtraction and its answer as one line, with no steps.
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign
                + trickModel.answer;
    }

    /**
     * substraction formula 2
     */
    public String subtractionTrick2() {

        // Complement subtraction: the first two digits of the subtrahend are each taken from 9 and
        // the last from 10, and the three results written side by side form the answer. For 1000 −
        // 347: 9 − 3 = 6, 9 − 4 = 5, 10 − 7 = 3, so 6_5_3 gives 653.
        String firstDigit = trickModel.firstDigit;
        String secondDigit = trickModel.secondDigit;
        String str1, str2, str3;

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(firstDigit);
        stringBuilder.append(space);
        stringBuilder.append(trickModel.sign);
        stringBuilder.append(space);


        // pad the subtrahend to three digits
        if (secondDigit.length() == 1) {
            // A one-digit subtrahend becomes "00" plus the digit, so both leading steps are 9 − 0
            // = 9: 1000 − 7 gives 9_9_3, which is 993. The padded text is what goes into the
            // heading, so the problem reads 1000 − 007.
            secondDigit = "00" + secondDigit;
            stringBuilder.append(secondDigit);
            str1 = String.valueOf(9);
            str2 = String.valueOf(9);
            str3 = String.valueOf(10 - getIntValue(String.valueOf(secondDigit.charAt(2))));
        } else if (secondDigit.length() == 2) {
            // Two digits get one leading zero. For 1000 − 47: 9 − 0 = 9, 9 − 4 = 5, 10 − 7 = 3, so
            // 953.
            secondDigit = "0" + secondDigit;
            stringBuilder.append(secondDigit);
            str1 = String.valueOf(9);
            str2 = String.valueOf(9 - getIntValue(String.valueOf(secondDigit.charAt(1))));
            str3 = String.valueOf(10 - getIntValue(String.valueOf(secondDigit.charAt(2))));
        } else {
            // Three or more characters are used as they stand, and only characters 0 to 2 are
            // read.
            stringBuilder.append(secondDigit);
            str1 = String.valueOf(9 - getIntValue(String.valueOf(secondDigit.charAt(0))));
            str2 = String.valueOf(9 - getIntValue(String.valueOf(secondDigit.charAt(1))));
            str3 = String.valueOf(10 - getIntValue(String.valueOf(secondDigit.charAt(2))));
        }


        // Steps 1 to 3 print the padded digits at positions 0 to 2, so they line up with the
        // subtrahend shown in the heading.
        step1 = str_step1 + space + 9 + space + subSign + space + secondDigit.charAt(0) + equalSign + str1;
        step2 = str_step2 + space + 9 + space + subSign + space + secondDigit.charAt(1) + equalSign + str2;
        step3 = str_step3 + space + 10 + space + subSign + space + secondDigit.charAt(2) + equalSign + str3;
        step4 = str_step4 + space + str1 + underScore + str2 + underScore + str3 + equalSign + trickModel.answer;


        // Builds its own result instead of calling getSolutionString: the heading with the answer,
        // then steps 1 to 4, each preceded by a blank line from "<br><br>".
        return stringBuilder.append(space).append(equalSign).append(trickModel.answer).append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4).toString();

    }

    /**
     * substraction formula 3
     */
    public String subtractionTrick3() {

        // Same rounding idea as additionTrick2, but 100 is taken off the first operand. For 250 −
        // 97: 97 = 100 − 3, 250 − 100 = 150, then 150 + 3 = 153.
        int firstDigit = getIntValue(trickModel.firstDigit);
        int secondDigit = getIntValue(trickModel.secondDigit);

        // Above 100 the excess is subtracted again: for 250 − 104, 104 = 100 + 4, 250 − 100 = 150,
        // then 150 − 4 = 146.
        if (secondDigit > 100) {
            step1 = str_step1 + space + secondDigit + equalSign + "100" + space + addSign + space + (secondDigit - 100);
            step2 = str_step2 + space + firstDigit + space + trickModel.sign + space + "100" + equalSign + (firstDigit - 100);
            step3 = str_step3 + space + (firstDigit - 100) + space + trickModel.sign + space + (secondDigit - 100) + equalSign + trickModel.answer;
        } else {
            step1 = str_step1 + space + secondDigit + equalSign + "100" + space + subSign + space + (100 - secondDigit);
            step2 = str_step2 + space + firstDigit + space + trickModel.sign + space + "100" + equalSign + (firstDigit - 100);
            step3 = str_step3 + space + (firstDigit - 100) + space + addSign + space + (100 - secondDigit) + equalSign + trickModel.answer;
        }

        return getSolutionString();
    }

    /*-------SUBTRACTION TRICK END-------*/

    /*------MULTIPLICATION TRICK START------*/


    /**
     * multiplication formula 1
     */
    public String multiplicationTrick1() {

        // Echoes the product and the model's answer, with no steps.
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign
                + trickModel.answer;
    }

    /**
     * multiplication formula 2
     */
    public String multiplicationTrick2() {

        // Splits eleven as ten plus one: for 23, 230 and 23 give 253. Only firstDigit is read, and
        // the multiplier appears only in the literal heading.
        int firstDigit = getIntValue(trickModel.firstDigit);

        step1 = str_step1 + space + firstDigit + space + trickModel.sign + space + "10" + equalSign + (firstDigit * 10);
        step2 = str_step2 + space + firstDigit + space + trickModel.sign + space + "1" + equalSign + firstDigit;
        step3 = str_step3 + space + (firstDigit * 10) + space + addSign + space + firstDigit + equalSign + trickModel.answer;


        // The heading "11 = 10 + 1" is fixed text placed before the steps.
        return "11" + equalSign + "10" + space + addSign + "1<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 3
     */
    public String multiplicationTrick3() {

        // Parsed as a float so decimal text is accepted. The (int) casts only change how the
        // operand is shown: 46.5 displays as 46 while the halving still uses 46.5. For 46: 46 ÷ 2
        // = 23, then 23 × 10 = 230.
        float firstDigit = Float.parseFloat(trickModel.firstDigit);

        step1 = str_step1 + space + "5" + equalSign + "10" + space + divSign + space + "2";
        // The half goes through Method.getFormatValue2 before it is printed. Step 3 reuses that
        // same call, so both lines show the same figure.
        step2 = str_step2 + space + (int) firstDigit + space + divSign + space + "2" + equalSign + Method.getFormatValue2(firstDigit / 2);
        step3 = str_step3 + space + Method.getFormatValue2(firstDigit / 2) + space + trickModel.sign + space + "10" + equalSign + trickModel.answer;

        return "<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 4
     */
    public String multiplicationTrick4() {
        float firstDigit = Float.parseFloat(trickModel.firstDigit);

        // Nine as ten minus one. For 37: 37 × 10 = 370, 37 × 1 = 37, then 370 − 37 = 333. Every
        // printed number is cast to int, which drops any fractional part.
        step1 = str_step1 + space + "9" + equalSign + "10" + space + subSign + space + "1";
        step2 = str_step2 + space + (int) firstDigit + space + multiSign + space + "10" + equalSign + (int) (firstDigit * 10);
        step3 = str_step3 + space + (int) firstDigit + space + multiSign + space + "1" + equalSign + (int) firstDigit;
        step4 = str_step4 + space + (int) (firstDigit * 10) + space + subSign + space + (int) firstDigit + equalSign + trickModel.answer;

        return "<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3 + "<br><br>" + step4;
    }

    /**
     * multiplication formula 5
     */
    public String multiplicationTrick5() {
        float firstDigit = Float.parseFloat(trickModel.firstDigit);

        // Four as two doublings: for 13, 26, then 52. The text ends with an extra blank line
        // because of the trailing "<br><br>".
        step1 = str_step1 + space + "4" + equalSign + "2" + space + multiSign + space + "2";
        step2 = str_step2 + space + (int) firstDigit + space + multiSign + space + "2" + equalSign + (int) (firstDigit * 2);
        step3 = str_step3 + space + (int) (firstDigit * 2) + space + multiSign + space + "2" + equalSign + (int) (firstDigit * 2 * 2);


        return "<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3 + "<br><br>";
    }

    /**
     * multiplication formula 6
     */
    public String multiplicationTrick6() {

        // Halving one factor and doubling the other keeps the product. For 8 × 15, step 1 writes
        // (8 ÷ 2) × (15 × 2).
        float firstDigit = Float.parseFloat(trickModel.firstDigit);
        float secondDigit = Float.parseFloat(trickModel.secondDigit);

        StringBuilder stringBuilder =
                new StringBuilder();
        step1 = str_step1 + space + start_bracket + (int) firstDigit + space + divSign + space + "2" + end_bracket
                + space + multiSign + space + start_bracket + (int) secondDigit + space + multiSign + space + "2" + end_bracket;
        // The values are floats, so they print with a fractional part, such as 4.0 × 30.0. This
        // version of step 2 includes the answer and is kept only when the halved factor is 1 or
        // less, as for 2 × 15.
        step2 = str_step2 + space + (firstDigit / 2) + space + multiSign + space + (secondDigit * 2) + equalSign + trickModel.answer;

        stringBuilder.append("<br><br>").append(step1);

        stringBuilder.append("<br><br>");
        // Diagnostic log only; nothing reads the remainder test.
        Log.e("cr---", (firstDigit % 2 > 1) + "");
        // halve and double once more while the halved value is still above one
        if ((firstDigit / 2) > 1) {
            // Step 2 is rewritten without the answer because steps 3 and 4 continue from it. For 8
            // × 15: 4.0 × 30.0, then (4.0 ÷ 2) × (30.0 × 2), then 2.0 × 60.0 = 120.
            step2 = str_step2 + space + (firstDigit / 2) + space + multiSign + space + (secondDigit * 2);
            step3 = str_step3 + space + start_bracket + (firstDigit / 2) + space + divSign + space + "2" + end_bracket + space + multiSign + space + start_bracket + (secondDigit * 2) + space + multiSign + space + "2" + end_bracket;

            Log.e("answer---", ((firstDigit / 2) / 2) + "----" + secondDigit * 2 * 2);
            // The final product is cast to int, so any fraction is dropped. Only one extra halving
            // is done, whatever the size of the first factor.
            step4 = str_step4 + space + ((firstDigit / 2) / 2) + space + multiSign + space + (secondDigit * 2) * 2 + equalSign + (int) (((firstDigit / 2) / 2) * ((secondDigit * 2) * 2));
            stringBuilder.append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        } else {
            stringBuilder.append(step2);
        }

        return stringBuilder.toString();
    }

    /**
     * multiplication formula 7
     */
    public String multiplicationTrick7() {

        // Adds the first number to the second number's ones digit, multiplies by ten, then adds
        // the product of the ones digits. The identity holds when both numbers lie between 10 and
        // 19. For 13 × 14: 13 + 4 = 17, then 170, then 3 × 4 = 12, then 182. Both operands need at
        // least two characters, because charAt(1) is read.
        int firstDigit = getIntValue(trickModel.firstDigit);
        int secondDigit = getIntValue(String.valueOf(trickModel.secondDigit.charAt(1)));

        int fAns = (firstDigit) + (secondDigit);

        step1 = str_step1 + space + firstDigit + space + addSign + space + trickModel.secondDigit.charAt(1) + equalSign + (fAns);
        step2 = str_step2 + space + fAns + space + multiSign + space + "10" + equalSign + (fAns * 10);
        step3 = str_step3 + space + (trickModel.firstDigit.charAt(1)) + space + multiSign + space + (trickModel.secondDigit.charAt(1)) + equalSign +
                (getIntValue(String.valueOf(trickModel.firstDigit.charAt(1))) * getIntValue(String.valueOf(trickModel.secondDigit.charAt(1))));
        // The ones-digit product is recomputed inline here rather than stored. The sum at the end
        // is integer arithmetic, while the earlier parts of the line are string concatenation.
        step4 = str_step4 + space + (fAns * 10) + space + addSign + space + (getIntValue(String.valueOf(trickModel.firstDigit.charAt(1))) * getIntValue(String.valueOf(trickModel.secondDigit.charAt(1)))) + equalSign
                + ((fAns * 10) + getIntValue(String.valueOf(trickModel.firstDigit.charAt(1))) * getIntValue(String.valueOf(trickModel.secondDigit.charAt(1))));

        return step1 + "<br><br>" + step2 + "<br><br>" + step3 + "<br><br>" + step4;
    }

    /**
     * multiplication formula 8
     */
    public String multiplicationTrick8() {

        StringBuilder s = new StringBuilder();

        // Multiplies the tens digit a by a + 1, then appends the ones-digit product as two digits.
        // This identity covers two numbers with the same tens digit whose ones digits add to ten.
        // For 43 × 47: 4 × 5 = 20, 3 × 7 = 21, giving 2021. The factor uses only the first
        // number's tens digit, while step 1 shows the second number's tens digit inside the
        // bracket.
        int fAns = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0))) * (getIntValue(String.valueOf(trickModel.firstDigit.charAt(0))) + 1);

        step1 = str_step1 + space + trickModel.firstDigit.charAt(0) + space + multiSign + space + start_bracket + (trickModel.secondDigit.charAt(0)) + space + addSign + space + 1 + end_bracket + equalSign + fAns;

        int sAns = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1))) * getIntValue(String.valueOf(trickModel.secondDigit.charAt(1)));

        Log.e("sAns---", sAns + "");


        // a single-digit product is padded with a leading zero
        if (String.valueOf(sAns).length() <= 1) {
            // For 41 × 49, 1 × 9 = 9 becomes "09", so 20_09 reads as 2009. Without the pad, the
            // result would read 209.
            String finalSAns = "0" + sAns;
            step2 = str_step2 + space + (trickModel.firstDigit.charAt(1)) + space + multiSign + space + (trickModel.secondDigit.charAt(1)) + equalSign + (finalSAns);
            step3 = str_step3 + space + fAns + underScore + finalSAns + equalSign + fAns + (finalSAns);
        } else {
            step2 = str_step2 + space + (trickModel.firstDigit.charAt(1)) + space + multiSign + space + (trickModel.secondDigit.charAt(1)) + equalSign + (sAns);
            // After a string prefix, fAns + sAns concatenates rather than adds, so 20 and 21 print
            // as 2021.
            step3 = str_step3 + space + fAns + underScore + (sAns) + equalSign + fAns + sAns;
        }

        return s.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).toString();
    }

    /**
     * multiplication formula 9
     */
    public String multiplicationTrick9() {

        // Writes the tens product, the tens sum and then 1 side by side, which is the product of
        // two numbers ending in 1. For 21 × 31: 2 × 3 = 6, 2 + 3 = 5, giving 65 and then 651.
        // Because the digits are concatenated, this equals the product only while the tens sum is
        // a single digit.
        int fAns = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0))) * getIntValue(String.valueOf(trickModel.secondDigit.charAt(0)));

        step1 = str_step1 + space + trickModel.firstDigit.charAt(0) + space + multiSign + space + (trickModel.secondDigit.charAt(0)) + equalSign + (fAns);

        int sAns = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0))) + getIntValue(String.valueOf(trickModel.secondDigit.charAt(0)));

        step2 = str_step2 + space + trickModel.firstDigit.charAt(0) + space + addSign + space + (trickModel.secondDigit.charAt(0)) + equalSign + (sAns);
        step3 = str_step3 + space + fAns + underScore + sAns + equalSign + fAns + sAns;
        // Everything after str_step4 is string concatenation, so fAns + sAns + 1 prints 6, 5 and 1
        // as 651, not 12.
        step4 = str_step4 + space + fAns + sAns + underScore + 1 + equalSign + fAns + sAns + 1;

        return step1 + "<br><br>" + step2 + "<br><br>" + step3 + "<br><br>" + step4;
    }

    /**
     * multiplication formula 10
     */
    public String multiplicationTrick10() {
        // Fifteen as ten plus half of ten. For 24: 240, then 240 ÷ 2 = 120, then 360. firstDigit ×
        // 10 is always even, so the integer division by 2 is exact. secondDigit appears only in
        // step 1.
        int firstDigit = getIntValue(trickModel.firstDigit);
        int secondDigit = getIntValue(trickModel.secondDigit);

        step1 = str_step1 + space + secondDigit + equalSign + "10" + space + addSign + space + start_bracket + "10" + space + divSign + space + 2 + end_bracket;
        step2 = str_step2 + space + firstDigit + space + multiSign + space + "10" + equalSign + (firstDigit * 10);
        step3 = str_step3 + space + (firstDigit * 10) + space + divSign + space + "2" + equalSign + (firstDigit * 10 / 2);
        step4 = str_step4 + space + (firstDigit * 10) + space + addSign + space + (firstDigit * 10 / 2) + equalSign + (firstDigit * 10 + firstDigit * 10 / 2);


        return step1 + "<br><br>" + step2 + "<br><br>" + step3 + "<br><br>" + step4;
    }

    /**
     * multiplication formula 11
     */
    public String multiplicationTrick11() {
        int firstDigit = getIntValue(trickModel.firstDigit);
        int secondDigit = getIntValue(trickModel.secondDigit);

        // Twenty as ten times two: for 24, 24 × 2 = 48, then 480.
        step1 = str_step1 + space + secondDigit + equalSign + "10" + space + multiSign + space + 2;
        step2 = str_step2 + space + firstDigit + space + multiSign + space + "2" + equalSign + (firstDigit * 2);
        step3 = str_step3 + space + (firstDigit * 2) + space + multiSign + space + "10" + equalSign + (firstDigit * 2 * 10);

        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 12
     */
    public String multiplicationTrick12() {
        // Writes n − 1 and then 100 − n as two digits. For 97: 96, then 3, written as 03, giving
        // 9603.
        int firstDigit = getIntValue(trickModel.firstDigit);

        int fAns = firstDigit - 1;

        step1 = str_step1 + space + firstDigit + space + subSign + space + 1 + equalSign + fAns;
        step2 = str_step2 + space + 100 + space + subSign + space + firstDigit + equalSign + (100 - firstDigit);
        // The complement is written as two digits: 95 gives 94 and 05, so 9405.
        String complement = (100 - firstDigit < 10 ? "0" : "") + (100 - firstDigit);
        step3 = str_step3 + space + fAns + underScore + complement + equalSign + fAns + complement;

        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 13
     */
    public String multiplicationTrick13() {
        // Twenty-five as 100 ÷ 4: for 30, 7.5, then 750. The parsed integer is held in a float so
        // the quarter keeps its fraction.
        float firstDigit = getIntValue(trickModel.firstDigit);
        float secondDigit = getIntValue(trickModel.secondDigit);

        step1 = str_step1 + space + (int) secondDigit + equalSign + 100 + space + divSign + space + "4";
        step2 = str_step2 + space + (int) firstDigit + space + divSign + space + "4" + equalSign + getFormatttingPrintedValue(firstDigit / 4);
        // The first number in step 3 is the raw float, so for 36 it prints 9.0, while the
        // formatted results print 9 and 900.
        step3 = str_step3 + space + (firstDigit / 4) + space + multiSign + space + 100 + equalSign + getFormatttingPrintedValue(firstDigit / 4 * 100);

        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 14
     */
    public String multiplicationTrick14() {
        // Fifty as 100 ÷ 2: for 37, 18.5, then 1850.
        float firstDigit = getIntValue(trickModel.firstDigit);
        float secondDigit = getIntValue(trickModel.secondDigit);

        step1 = str_step1 + space + (int) secondDigit + equalSign + 100 + space + divSign + space + "2";
        step2 = str_step2 + space + (int) firstDigit + space + divSign + space + "2" + equalSign + getFormatttingPrintedValue(firstDigit / 2);
        step3 = str_step3 + space + (firstDigit / 2) + space + multiSign + space + 100 + equalSign + getFormatttingPrintedValue(firstDigit / 2 * 100);

        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 15
     */
    public String multiplicationTrick15() {
        // secondDigit is parsed as a float and printed raw in step 1. The result is half of
        // firstDigit, so 37 gives 18.5. There is no step 3.
        float firstDigit = getIntValue(trickModel.firstDigit);
        float secondDigit = Float.parseFloat(trickModel.secondDigit);

        step1 = str_step1 + space + secondDigit + equalSign + "1" + space + divSign + space + "2";
        step2 = str_step2 + space + (int) firstDigit + space + divSign + space + "2" + equalSign + getFormatttingPrintedValue(firstDigit / 2);

        return step1 + "<br><br>" + step2;
    }

    /**
     * multiplication formula 16
     */
    public String multiplicationTrick16() {
        float firstDigit = getIntValue(trickModel.firstDigit);
        float secondDigit = Float.parseFloat(trickModel.secondDigit);

        // (float) 10 prints as 10.0 in the step 1 text. For 45: 45 ÷ 10 = 4.5, then 4.5 × 2 = 9.
        step1 = str_step1 + space + secondDigit + equalSign + "1" + space + divSign + space + start_bracket + (float) 10 + space + divSign + space + "2" + end_bracket;
        step2 = str_step2 + space + (int) firstDigit + space + divSign + space + (int) 10 + equalSign + getFormatttingPrintedValue(firstDigit / 10);
        step3 = str_step3 + space + getFormatttingPrintedValue(firstDigit / 10) + space + multiSign + space + "2" + equalSign + getFormatttingPrintedValue((firstDigit / 10) * 2);

        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 17
     */
    public String multiplicationTrick17() {
        float firstDigit = getIntValue(trickModel.firstDigit);
        float secondDigit = Float.parseFloat(trickModel.secondDigit);

        // A quarter found by halving twice: for 30, 15, then 7.5. Step 3's result is widened to
        // double and passed through returnString.
        step1 = str_step1 + space + secondDigit + equalSign + "1" + space + divSign + space + "4" + equalSign + "1" + space + divSign + space + "2" + space + divSign + space + "2";
        step2 = str_step2 + space + (int) firstDigit + space + divSign + space + "2" + equalSign + getFormatttingPrintedValue(firstDigit / 2);
        step3 = str_step3 + space + getFormatttingPrintedValue(firstDigit / 2) + space + divSign + space + "2" + equalSign + returnString((double) (firstDigit / 2 / 2));

        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 18
     */
    public String multiplicationTrick18() {
        int firstDigit = getIntValue(trickModel.firstDigit);

        // Three as two plus one: for 24, 48 + 24 = 72.
        step1 = str_step1 + space + firstDigit + space + multiSign + space + 2 + equalSign + (firstDigit * 2);
        step2 = str_step2 + space + firstDigit + space + multiSign + space + 1 + equalSign + firstDigit;
        step3 = str_step3 + space + (firstDigit * 2) + space + addSign + space + firstDigit + equalSign + ((firstDigit * 2) + firstDigit);

        return "3" + equalSign + "2" + space + addSign + space + "1<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 19
     */
    public String multiplicationTrick19() {
        float firstDigit = getIntValue(trickModel.firstDigit);

        // Six as half of ten plus one. For 25: 12.5, 125, 25, then 150. All values are floats
        // formatted to at most one decimal, so odd operands still come out right.
        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "2" + equalSign + getFormatttingPrintedValue(firstDigit / 2);
        step2 = str_step2 + space + getFormatttingPrintedValue(firstDigit / 2) + space + multiSign + space + "10" + equalSign + getFormatttingPrintedValue((firstDigit / 2) * 10);
        step3 = str_step3 + space + (int) firstDigit + space + multiSign + space + 1 + equalSign + getFormatttingPrintedValue(firstDigit);
        step4 = str_step4 + space + getFormatttingPrintedValue((firstDigit / 2) * 10) + space + addSign + space + getFormatttingPrintedValue(firstDigit) + equalSign + getFormatttingPrintedValue((firstDigit / 2) * 10 + firstDigit);

        return "6" + equalSign + "5" + space + addSign + space + "1" + equalSign + "10" + space + divSign + space + "2" + space + addSign + space + "1<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3 + "<br><br>" + step4;
    }

    /**
     * multiplication formula 20
     */
    public String multiplicationTrick20() {
        float firstDigit = getIntValue(trickModel.firstDigit);

        // Seven as half of ten plus two: for 24, 12, 120, 48, then 168.
        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "2" + equalSign + getFormatttingPrintedValue(firstDigit / 2);
        step2 = str_step2 + space + getFormatttingPrintedValue(firstDigit / 2) + space + multiSign + space + "10" + equalSign + getFormatttingPrintedValue((firstDigit / 2) * 10);
        step3 = str_step3 + space + (int) firstDigit + space + multiSign + space + 2 + equalSign + getFormatttingPrintedValue(firstDigit * 2);
        step4 = str_step4 + space + getFormatttingPrintedValue((firstDigit / 2) * 10) + space + addSign + space + getFormatttingPrintedValue(firstDigit * 2) + equalSign + getFormatttingPrintedValue((firstDigit / 2) * 10 + firstDigit * 2);

        return "7" + equalSign + "5" + space + addSign + space + "2" + equalSign + "10" + space + divSign + space + "2" + space + addSign + space + "2<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3 + "<br><br>" + step4;
    }

    /**
     * multiplication formula 21
     */
    public String multiplicationTrick21() {
        float firstDigit = getIntValue(trickModel.firstDigit);

        // Eight as three doublings: for 7, 14, 28, then 56.
        step1 = str_step1 + space + (int) firstDigit + space + multiSign + space + "2" + equalSign + getFormatttingPrintedValue(firstDigit * 2);
        step2 = str_step2 + space + getFormatttingPrintedValue(firstDigit * 2) + space + multiSign + space + "2" + equalSign + getFormatttingPrintedValue(firstDigit * 2 * 2);
        step3 = str_step3 + space + getFormatttingPrintedValue(firstDigit * 2 * 2) + space + multiSign + space + "2" + equalSign + getFormatttingPrintedValue(firstDigit * 2 * 2 * 2);

        return "8" + equalSign + "2" + space + multiSign + space + "2" + space + multiSign + space + "2<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 22
     */
    public String multiplicationTrick22() {
        int firstDigit = getIntValue(trickModel.firstDigit);

        // Twelve as ten plus two: for 15, 150 + 30 = 180.
        step1 = str_step1 + space + firstDigit + space + multiSign + space + 10 + equalSign + (firstDigit * 10);
        step2 = str_step2 + space + firstDigit + space + multiSign + space + 2 + equalSign + (firstDigit * 2);
        step3 = str_step3 + space + (firstDigit * 10) + space + addSign + space + (firstDigit * 2) + equalSign + ((firstDigit * 10) + (firstDigit * 2));

        return "12" + equalSign + "10" + space + addSign + space + "2<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 23
     */
    public String multiplicationTrick23() {
        int firstDigit = getIntValue(trickModel.firstDigit);

        // Fourteen as ten plus four: for 15, 150 + 60 = 210.
        step1 = str_step1 + space + firstDigit + space + multiSign + space + 10 + equalSign + (firstDigit * 10);
        step2 = str_step2 + space + firstDigit + space + multiSign + space + 4 + equalSign + (firstDigit * 4);
        step3 = str_step3 + space + (firstDigit * 10) + space + addSign + space + (firstDigit * 4) + equalSign + ((firstDigit * 10) + (firstDigit * 4));

        return "14" + equalSign + "10" + space + addSign + space + "4<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 24
     */
    public String multiplicationTrick24() {
        int firstDigit = getIntValue(trickModel.firstDigit);

        // Sixteen as three partial products: for 15, 150 + 75 + 15 = 240.
        step1 = str_step1 + space + firstDigit + space + multiSign + space + 10 + equalSign + (firstDigit * 10);
        step2 = str_step2 + space + firstDigit + space + multiSign + space + 5 + equalSign + (firstDigit * 5);
        step3 = str_step3 + space + firstDigit + space + multiSign + space + 1 + equalSign + firstDigit;
        step4 = str_step4 + space + (firstDigit * 10) + space + addSign + space + (firstDigit * 5) + space + addSign + space + firstDigit + equalSign + ((firstDigit * 10) + (firstDigit * 5) + firstDigit);

        return "16" + equalSign + "10" + space + addSign + space + "5" + space + addSign + space + "1<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3 + "<br><br>" + step4;
    }

    /**
     * multiplication formula 25
     */
    public String multiplicationTrick25() {
        int firstDigit = getIntValue(trickModel.firstDigit);

        // Seventeen as ten plus five plus two: for 15, 150 + 75 + 30 = 255.
        step1 = str_step1 + space + firstDigit + space + multiSign + space + 10 + equalSign + (firstDigit * 10);
        step2 = str_step2 + space + firstDigit + space + multiSign + space + 5 + equalSign + (firstDigit * 5);
        step3 = str_step3 + space + firstDigit + space + multiSign + space + 2 + equalSign + (firstDigit * 2);
        step4 = str_step4 + space + (firstDigit * 10) + space + addSign + space + (firstDigit * 5) + space + addSign + space + (firstDigit * 2) + equalSign + ((firstDigit * 10) + (firstDigit * 5) + (firstDigit * 2));

        return "17" + equalSign + "10" + space + addSign + space + "5" + space + addSign + space + "2<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3 + "<br><br>" + step4;
    }

    /**
     * multiplication formula 26
     */
    public String multiplicationTrick26() {
        int firstDigit = getIntValue(trickModel.firstDigit);

        // Rounds up to twenty and subtracts the difference: for 15, 300 − 30 = 270.
        step1 = str_step1 + space + firstDigit + space + multiSign + space + 20 + equalSign + (firstDigit * 20);
        step2 = str_step2 + space + firstDigit + space + multiSign + space + 2 + equalSign + (firstDigit * 2);
        step3 = str_step3 + space + (firstDigit * 20) + space + subSign + space + (firstDigit * 2) + equalSign + ((firstDigit * 20) - (firstDigit * 2));

        return "18" + equalSign + "20" + space + subSign + space + "2<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 27
     */
    public String multiplicationTrick27() {
        int firstDigit = getIntValue(trickModel.firstDigit);

        // Nineteen as twenty minus one: for 15, 300 − 15 = 285.
        step1 = str_step1 + space + firstDigit + space + multiSign + space + 20 + equalSign + (firstDigit * 20);
        step2 = str_step2 + space + firstDigit + space + multiSign + space + 1 + equalSign + (firstDigit * 1);
        step3 = str_step3 + space + (firstDigit * 20) + space + subSign + space + (firstDigit * 1) + equalSign + ((firstDigit * 20) - (firstDigit * 1));

        return "19" + equalSign + "20" + space + subSign + space + "1<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 28
     */
    public String multiplicationTrick28() {
        // Echoes the product and its answer, with no steps.
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign
                + trickModel.answer;
    }

    /**
     * multiplication formula 29
     */
    public String multiplicationTrick29() {
        float firstDigit = getIntValue(trickModel.firstDigit);

        // 125 as 1000 ÷ 8. For 13: 1.625, then 1625. The three-place formatter keeps every decimal
        // an eighth can have, such as 0.125 or 0.375, which one place would round away.
        step1 = str_step1 + space + "125" + equalSign + "1000" + space + divSign + space + "8";
        step2 = str_step2 + space + (int) firstDigit + space + divSign + space + "8" + equalSign + getFormatttingMultiPoint((firstDigit / 8));
        step3 = str_step3 + space + getFormatttingMultiPoint(firstDigit / 8) + space + multiSign + space + "1000" + equalSign + getFormatttingMultiPoint(firstDigit / 8 * 1000);

        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 30
     */
    public String multiplicationTrick30() {
        float firstDigit = getIntValue(trickModel.firstDigit);

        // 250 as 1000 ÷ 4: for 13, 3.25, then 3250.
        step1 = str_step1 + space + "250" + equalSign + "1000" + space + divSign + space + "4";
        step2 = str_step2 + space + (int) firstDigit + space + divSign + space + "4" + equalSign + getFormatttingMultiPoint((firstDigit / 4));
        step3 = str_step3 + space + getFormatttingMultiPoint(firstDigit / 4) + space + multiSign + space + "1000" + equalSign + getFormatttingMultiPoint(firstDigit / 4 * 1000);

        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 31
     */
    public String multiplicationTrick31() {
        float firstDigit = getIntValue(trickModel.firstDigit);

        // 500 as 1000 ÷ 2: for 13, 6.5, then 6500.
        step1 = str_step1 + space + "500" + equalSign + "1000" + space + divSign + space + "2";
        step2 = str_step2 + space + (int) firstDigit + space + divSign + space + "2" + equalSign + getFormatttingMultiPoint((firstDigit / 2));
        step3 = str_step3 + space + getFormatttingMultiPoint(firstDigit / 2) + space + multiSign + space + "1000" + equalSign + getFormatttingMultiPoint(firstDigit / 2 * 1000);

        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 32
     */
    public String multiplicationTrick32() {
        float firstDigit = getIntValue(trickModel.firstDigit);

        // 750 as a quarter, times three, times 1000: for 12, 3, 9, then 9000. The steps use
        // different formatters: Method.getFormatValue2 for the step results, one decimal place for
        // step 2's first value, and three places for step 3's first value.
        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "4" + equalSign + Method.getFormatValue2((firstDigit / 4));
        step2 = str_step2 + space + getFormatttingPrintedValue(firstDigit / 4) + space + multiSign + space + "3" + equalSign + Method.getFormatValue2((firstDigit / 4) * 3);
        step3 = str_step3 + space + getFormatttingMultiPoint((firstDigit / 4) * 3) + space + multiSign + space + "1000" + equalSign + getFormatttingPrintedValue(((firstDigit / 4) * 3) * 1000);

        return "750" + equalSign + start_bracket + "1000" + space + divSign + space + "4" + end_bracket + space + multiSign + space + "3<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 33
     */
    public String multiplicationTrick33() {
        int firstDigit = getIntValue(trickModel.firstDigit);

        step1 = str_step1 + space + firstDigit + space + multiSign + space + 1000 + equalSign + (firstDigit * 1000);
        step2 = str_step2 + space + firstDigit + space + multiSign + space + 1 + equalSign + (firstDigit * 1);
        step3 = str_step3 + space + (firstDigit * 1000) + space + subSign + space + (firstDigit * 1) + equalSign + ((firstDigit * 1000) - (firstDigit * 1));

        return "999" + equalSign + "1000" + space + subSign + space + "1<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * multiplication formula 34
     */
    public String multiplicationTrick34() {
        float firstDigit = getIntValue(trickModel.firstDigit);

        // 75 as a quarter times three times 100: for 12, 3, 9, then 900. fAns is built from the
        // formatted quarter, so steps 2 and 3 work from the same value that step 1 prints.
        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "4" + equalSign + Method.getFormatValue2(firstDigit / 4);
        float fAns = (float) Method.getFormatValue2(firstDigit / 4) * 3;
        step2 = str_step2 + space + (Method.getFormatValue2(firstDigit / 4)) + space + multiSign + space + "3" + equalSign + Method.getFormatValue2(fAns);
        step3 = str_step3 + space + Method.getFormatValue2(fAns) + space + multiSign + space + "100" + equalSign + getFormatttingPrintedValue((float) Method.getFormatValue2(fAns) * 100);


        return "75" + equalSign + start_bracket + "100" + space + divSign + space + "4" + end_bracket + space + multiSign + space + "3<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /*-----MULTIPLICATION TRICK END------*/

    /*-----DIVISION LOGIC START-----*/

    /**
     * division formula 1
     */
    public String divisionTrick1() {

        // Echoes the division and its answer, with no steps.
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign
                + trickModel.answer;
    }

    /**
     * division formula 2
     */
    public String divisionTrick2() {
        // Dividing by 5 as dividing by 10 and doubling: for 85, 8.5, then 17.
        double dividend = Double.parseDouble(trickModel.firstDigit);

        step1 = str_step1 + space + "5" + equalSign + "10" + space + divSign + space + "2";
        step2 = str_step2 + space + (int) dividend + space + divSign + space + "10" + equalSign + Method.getFormatValue2(dividend / 10);
        step3 = str_step3 + space + Method.getFormatValue2(dividend / 10) + space + multiSign + space + "2" + equalSign + getFormatttingPrintedValue(Method.getFormatValue2(dividend / 10) * 2);

        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * division formula 3
     */
    public String divisionTrick3() {

        // Dividing by 4 as two halvings: for 50, 25, then 12.5.
        double dividend = Double.parseDouble(trickModel.firstDigit);

        step1 = str_step1 + space + "4" + equalSign + "2" + space + multiSign + space + "2";
        step2 = str_step2 + space + (int) dividend + space + divSign + space + "2" + equalSign + Method.getFormatValue2(dividend / 2);
        step3 = str_step3 + space + Method.getFormatValue2(dividend / 2) + space + divSign + space + "2" + equalSign + returnString(Method.getFormatValue2(dividend / 2) / 2);

        // This log parses trickModel.answer with Double.parseDouble, so a non-numeric answer
        // throws NumberFormatException before any text is returned. The same holds for every trick
        // that has this log line.
        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * division formula 4
     */
    public String divisionTrick4() {
        double dividend = Double.parseDouble(trickModel.firstDigit);

        // Twenty as 10 × 2: for 150, 15, then 7.5.
        step1 = str_step1 + space + "20" + equalSign + "10" + space + multiSign + space + "2";
        step2 = str_step2 + space + (int) dividend + space + divSign + space + "10" + equalSign + Method.getFormatValue2(dividend / 10);
        step3 = str_step3 + space + Method.getFormatValue2(dividend / 10) + space + divSign + space + "2" + equalSign + returnString(Method.getFormatValue2(dividend / 10) / 2);

        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * division formula 5
     */
    public String divisionTrick5() {
        double dividend = Double.parseDouble(trickModel.firstDigit);

        // Fifty as 100 ÷ 2: for 350, 3.5, then 7.
        step1 = str_step1 + space + "50" + equalSign + "100" + space + divSign + space + "2";
        step2 = str_step2 + space + (int) dividend + space + divSign + space + "100" + equalSign + Method.getFormatValue2(dividend / 100);
        step3 = str_step3 + space + Method.getFormatValue2(dividend / 100) + space + multiSign + space + "2" + equalSign + returnString(Method.getFormatValue2(dividend / 100) * 2);

        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * division formula 6
     */
    public String divisionTrick6() {
        double dividend = Double.parseDouble(trickModel.firstDigit);

        // Twenty-five as 100 ÷ 4: for 350, 3.5, then 14.
        step1 = str_step1 + space + "25" + equalSign + "100" + space + divSign + space + "4";
        step2 = str_step2 + space + (int) dividend + space + divSign + space + "100" + equalSign + Method.getFormatValue2(dividend / 100);
        step3 = str_step3 + space + Method.getFormatValue2(dividend / 100) + space + multiSign + space + "4" + equalSign + returnString(Method.getFormatValue2(dividend / 100) * 4);

        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * division formula 7
     */
    public String divisionTrick7() {

        double dividend = Double.parseDouble(trickModel.firstDigit);

        // Forty as 10 × 2 × 2: for 300, 30, 15, then 7.5. Each halving starts from the formatted
        // value of the step before it.
        step1 = str_step1 + space + "40" + equalSign + "10" + space + multiSign + space + "2" + space + multiSign + space + "2";
        step2 = str_step2 + space + (int) dividend + space + divSign + space + "10" + equalSign + Method.getFormatValue2(dividend / 10);
        double fAns = Method.getFormatValue2(dividend / 10) / 2;
        step3 = str_step3 + space + Method.getFormatValue2(dividend / 10) + space + divSign + space + "2" + equalSign + getFormatttingPrintedValue(fAns);
        step4 = str_step4 + space + Method.getFormatValue2(fAns) + space + divSign + space + "2" + equalSign + returnString(Method.getFormatValue2(fAns) / 2);

        return step1 + "<br><br>" + step2 + "<br><br>" + step3 + "<br><br>" + step4;
    }

    /**
     * division formula 8
     */
    public String divisionTrick8() {
        double dividend = Double.parseDouble(trickModel.firstDigit);

        // 0.5 is a double literal and prints as 0.5. Dividing by a half is doubling, so 7 gives
        // 14.
        step1 = str_step1 + space + 0.5 + equalSign + "1" + space + divSign + space + "2";
        step2 = str_step2 + space + (int) dividend + space + multiSign + space + "2" + equalSign + getFormatttingPrintedValue(dividend * 2);

        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        return step1 + "<br><br>" + step2;
    }

    /**
     * division formula 9
     */
    public String divisionTrick9() {
        double dividend = Double.parseDouble(trickModel.firstDigit);

        // 0.2 as 1 ÷ (10 ÷ 2): for 7, 7 ÷ 2 = 3.5, then 35.
        step1 = str_step1 + space + 0.2 + equalSign + "1" + space + divSign + space + start_bracket + "10" + space + divSign + space + "2" + end_bracket;
        step2 = str_step2 + space + (int) dividend + space + divSign + space + "2" + equalSign + Method.getFormatValue2(dividend / 2);
        step3 = str_step3 + space + Method.getFormatValue2(dividend / 2) + space + multiSign + space + "10" + equalSign + getFormatttingPrintedValue(Method.getFormatValue2(dividend / 2) * 10);

        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * division formula 10
     */
    public String divisionTrick10() {
        // Uses Integer.parseInt, so the dividend must be a whole number, and text such as "7.5"
        // throws NumberFormatException. Dividing by 0.25 becomes two doublings: 7, 14, then 28.
        int dividend = Integer.parseInt(trickModel.firstDigit);

        step1 = str_step1 + space + 0.25 + equalSign + "1" + space + divSign + space + "4" + equalSign + "1" + space + divSign + space + "2" + space + divSign + space + "2";
        step2 = str_step2 + space + dividend + space + multiSign + space + "2" + equalSign + dividend * 2;
        step3 = str_step3 + space + dividend * 2 + space + multiSign + space + "2" + equalSign + dividend * 2 * 2;

        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * division formula 11
     */
    public String divisionTrick11() {

        double dividend = Double.parseDouble(trickModel.firstDigit);

        // Fifteen handled as a tenth, a third, then a doubling: for 45, 4.5, 1.5, then 3.
        step1 = str_step1 + space + (int) dividend + space + divSign + space + "10" + equalSign + Method.getFormatValue2(dividend / 10);
        double fAns = Method.getFormatValue2(dividend / 10) / 3;
        step2 = str_step2 + space + Method.getFormatValue2(dividend / 10) + space + divSign + space + "3" + equalSign + Method.getFormatValue2(fAns);
        step3 = str_step3 + space + Method.getFormatValue2(fAns) + space + multiSign + space + "2" + equalSign + returnString(Method.getFormatValue2(fAns) * 2);

        return "15" + equalSign + "10" + space + multiSign + space + "3" + space + divSign + space + "2<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * division formula 12
     */
    public String divisionTrick12() {
        double dividend = Double.parseDouble(trickModel.firstDigit);

        // Six as 3 × 2, applied as a halving and then a third: for 42, 21, then 7.
        step1 = str_step1 + space + (int) dividend + space + divSign + space + "2" + equalSign + Method.getFormatValue2(dividend / 2);
        step2 = str_step2 + space + Method.getFormatValue2(dividend / 2) + space + divSign + space + "3" + equalSign + returnString(Method.getFormatValue2(dividend / 2) / 3);

        return "6" + equalSign + "3" + space + multiSign + space + "2<br><br>" + step1 + "<br><br>" + step2;
    }

    /**
     * division formula 13
     */
    public String divisionTrick13() {

        // Echoes the problem and its answer, with no steps.
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign
                + trickModel.answer;
    }

    /**
     * division formula 14
     */
    public String divisionTrick14() {
        // Same single-line echo as divisionTrick13.
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign
                + trickModel.answer;
    }

    /**
     * division formula 15
     */
    public String divisionTrick15() {
        double dividend = Double.parseDouble(trickModel.firstDigit);

        // Eight as three halvings: for 100, 50, 25, then 12.5.
        step1 = str_step1 + space + (int) dividend + space + divSign + space + "2" + equalSign + Method.getFormatValue2(dividend / 2);
        double fAns = Method.getFormatValue2(dividend / 2) / 2;
        step2 = str_step2 + space + Method.getFormatValue2(dividend / 2) + space + divSign + space + "2" + equalSign + Method.getFormatValue2(fAns);
        step3 = str_step3 + space + (Method.getFormatValue2(fAns)) + space + divSign + space + "2" + equalSign + returnString(Method.getFormatValue2(fAns) / 2);

        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        return "8" + equalSign + "2" + space + multiSign + space + "2" + space + multiSign + space + "2<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * division formula 16
     */
    public String divisionTrick16() {
        // Single-line echo of the problem and its answer.
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign
                + trickModel.answer;
    }

    /**
     * division formula 17
     */
    public String divisionTrick17() {
        // Single-line echo of the problem and its answer.
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign
                + trickModel.answer;
    }

    /*------DIVISION LOGIC END-------*/

    /*--------SQUARE LOGIC START---------*/

    /**
     * square formula 1
     */
    public String squareTrick1() {
        // Squares a number ending in 5: the leading part times one more than itself, followed by
        // 25.
        int firstDigit;

        // leading part of the number without the trailing 5
        if (trickModel.firstDigit.length() == 3) {
            // A three-character number keeps its first two digits: 115 gives 11, then 11 × 12 =
            // 132, so 13225.
            firstDigit = getIntValue(trickModel.firstDigit.charAt(0) + String.valueOf(trickModel.firstDigit.charAt(1)));
        } else {
            // Any other length reads only the first digit: 35 gives 3 × 4 = 12, so 1225.
            firstDigit = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0)));
        }

        int fAns = (firstDigit) * (firstDigit + 1);
        step1 = str_step1 + space + firstDigit + space + multiSign + space + start_bracket + firstDigit + space + addSign + space + "1" + end_bracket + equalSign + fAns;
        // 25 is appended to fAns as text, not added to it.
        step2 = str_step2 + space + fAns + underScore + 25 + equalSign + fAns + (25);

        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        return "<br><br>" + step1 + "<br><br>" + step2;
    }

    /**
     * square formula 2
     */
    public String squareTrick2() {

        // Squares a number just under 100 through its distance d from 100: first n − d, then d² as
        // two digits. For 97: d = 3, 94, and 9 written as 09, so 9409. For 92: 8, 84, 64, so 8464.
        int firstDigit = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = 100 - firstDigit;

        step1 = str_step1 + space + 100 + space + subSign + space + (firstDigit) + equalSign + fAns;

        int sAns = (firstDigit) - fAns;
        step2 = str_step2 + space + firstDigit + space + subSign + space + fAns + equalSign + sAns;


        int firstLastAns = (int) Math.pow(fAns, 2);

        // A one-digit square gets a leading zero so that it fills the last two places.
        if (String.valueOf(firstLastAns).length() > 1) {
            step3 = str_step3 + space + fAns + trickModel.sign + space + equalSign + (firstLastAns);
            step4 = str_step4 + space + sAns + underScore + firstLastAns + equalSign + sAns + firstLastAns;
        } else {
            step3 = str_step3 + space + fAns + trickModel.sign + space + equalSign + "0" + (firstLastAns);
            step4 = str_step4 + space + sAns + underScore + "0" + firstLastAns + equalSign + sAns + "0" + firstLastAns;
        }

        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        return stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4).toString();
    }

    /**
     * square formula 3
     */
    public String squareTrick3() {

        // For numbers in the fifties, reads the ones digit d: 25 + d, then d² as two digits. For
        // 53: 28 and 09, so 2809. For 58: 33 and 64, so 3364.
        int firstDigit = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1)));
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = 25 + (firstDigit);

        step1 = str_step1 + space + 25 + space + addSign + space + firstDigit + equalSign + fAns;
        int firstLastAns = (int) Math.pow(firstDigit, 2);

        step2 = str_step2 + space + firstDigit + trickModel.sign + space + equalSign + firstLastAns;


        if (String.valueOf(firstLastAns).length() > 1) {
            step3 = str_step3 + space + fAns + underScore + firstLastAns + equalSign + fAns + firstLastAns;
        } else {
            step3 = str_step3 + space + fAns + underScore + "0" + firstLastAns + equalSign + fAns + "0" + firstLastAns;
        }

        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        return stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).toString();
    }

    /**
     * square formula 4
     */
    public String squareTrick4() {
        // For numbers just under 50, with d = 50 − n: 25 − d, then d² as two digits. For 47: 3, 22
        // and 09, so 2209. For 43: 7, 18 and 49, so 1849.
        int firstDigit = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();

        int fAns = 50 - firstDigit;
        step1 = str_step1 + space + 50 + space + subSign + space + firstDigit + equalSign + fAns;

        int sAns = 25 - fAns;
        step2 = str_step2 + space + 25 + space + subSign + space + fAns + equalSign + sAns;

        int firstLastAns = (int) Math.pow(fAns, 2);

        step3 = str_step3 + space + fAns + trickModel.sign + space + equalSign + firstLastAns;

        if (String.valueOf(firstLastAns).length() > 1) {
            step4 = str_step4 + space + sAns + underScore + firstLastAns + equalSign + sAns + firstLastAns;
        } else {
            step4 = str_step4 + space + sAns + underScore + "0" + firstLastAns + equalSign + sAns + "0" + firstLastAns;
        }

        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        return stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4).toString();
    }

    /**
     * square formula 5
     */
    public String squareTrick5() {

        // For 100 to 109: n plus its last digit, then that digit squared as two digits. For 104:
        // 108 and 16, so 10816. For 103: 106 and 09, so 10609. charAt(2) needs at least three
        // characters.
        int firstDigit = getIntValue(trickModel.firstDigit);
        int lastDigit = getIntValue(String.valueOf(trickModel.firstDigit.charAt(2)));
        StringBuilder stringBuilder = new StringBuilder();

        int fAns = (firstDigit) + (lastDigit);
        step1 = str_step1 + space + firstDigit + space + addSign + space + lastDigit + equalSign + (fAns);

        int firstLastAns = (int) Math.pow(lastDigit, 2);

        if (String.valueOf(firstLastAns).length() > 1) {
            step2 = str_step2 + space + lastDigit + trickModel.sign + space + equalSign + (firstLastAns);
            step3 = str_step3 + space + fAns + underScore + firstLastAns + equalSign + fAns + firstLastAns;
        } else {
            step2 = str_step2 + space + lastDigit + trickModel.sign + space + equalSign + "0" + (firstLastAns);
            step3 = str_step3 + space + fAns + underScore + "0" + firstLastAns + equalSign + fAns + "0" + firstLastAns;
        }

        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        return stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).toString();
    }

    /**
     * square formula 6
     */
    public String squareTrick6() {

        // For 10 to 19: n plus its ones digit, times 10, plus the ones digit squared. For 14: 18,
        // 180, 16, then 196.
        int firstDigit = getIntValue(trickModel.firstDigit);
        int onesDigit = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1)));

        int fAns = (firstDigit) + (onesDigit);
        step1 = str_step1 + space + firstDigit + space + addSign + space + onesDigit + equalSign + (fAns);
        int sAns = fAns * 10;

        step2 = str_step2 + space + (fAns) + space + multiSign + space + 10 + equalSign + (sAns);

        int firstLastAns = onesDigit * onesDigit;

        step3 = str_step3 + space + onesDigit + space + multiSign + space + (onesDigit) + equalSign + firstLastAns;
        step4 = str_step4 + space + (sAns) + space + addSign + space + (firstLastAns) + equalSign + ((sAns) + firstLastAns);

        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        return "<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3 + "<br><br>" + step4;
    }

    /**
     * square formula 7
     */
    public String squareTrick7() {

        // For three-digit numbers ending in 25, starts from the leading digit a: a² plus a ÷ 2,
        // times 10, then 625 appended. For 425: 16, 2, 18, 180, so 180625. For 325: 9, 1.5, 10.5,
        // 105, so 105625. Floats carry the half.
        float firstLastDigit = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0)));
        float firstLastDigitVal = (int) Math.pow(firstLastDigit, 2);
        step1 = str_step1 + space + (int) firstLastDigit + trickModel.sign + equalSign + Method.getFormatValue2(firstLastDigitVal);

        step2 = str_step2 + space + (int) firstLastDigit + space + divSign + space + "2" + equalSign + Method.getFormatValue2(firstLastDigit / 2);
        float total = (float) (Method.getFormatValue2((firstLastDigit / 2)) + Method.getFormatValue2((firstLastDigitVal)));

        step3 = str_step3 + space + Method.getFormatValue2((firstLastDigit / 2)) + space + addSign + space + Method.getFormatValue2((firstLastDigitVal)) + equalSign + Method.getFormatValue2(total);

        float ans2 = (float) Method.getFormatValue2(total) * 10;

        step4 = str_step4 + space + Method.getFormatValue2(total) + space + multiSign + space + "10" + equalSign + Method.getFormatValue2(ans2);
        // The tens value is printed with at most one decimal and 625 is appended as text. For the
        // inputs above that value is always whole.
        step5 = str_step5 + space + getFormatttingPrintedValue(ans2) + underScore + "625" + equalSign + getFormatttingPrintedValue(ans2) + "625";

        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        return "<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3 + "<br><br>" + step4 + "<br><br>" + step5;
    }

    /**
     * square formula 8
     */
    public String squareTrick8() {

        // For the twenties, uses the ones digit d: 400 + 40d + d². For 23: 120, 9, then 529.
        int firstDigit = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1)));

        int fAns = (firstDigit) * 40;
        step1 = str_step1 + space + (firstDigit) + space + multiSign + space + "40" + equalSign + (fAns);

        int sAns = (firstDigit) * (firstDigit);

        step2 = str_step2 + space + firstDigit + trickModel.sign + (equalSign) + (sAns);

        step3 = str_step3 + space + 400 + space + addSign + space + fAns + space + addSign + space + sAns + equalSign + (fAns + 400 + sAns);


        return "<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * square formula 9
     */
    public String squareTrick9() {

        // For the thirties: 900 + 60d + d². For 33: 180, 9, then 1089.
        int firstDigit = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1)));

        int fAns = (firstDigit) * 60;
        step1 = str_step1 + space + (firstDigit) + space + multiSign + space + "60" + equalSign + (fAns);

        int sAns = (firstDigit) * (firstDigit);

        step2 = str_step2 + space + firstDigit + trickModel.sign + (equalSign) + (sAns);


        step3 = str_step3 + space + 900 + space + addSign + space + fAns + space + addSign + space + sAns + equalSign + (fAns + 900 + sAns);

        return "<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * square formula 10
     */
    public String squareTrick10() {

        // For the sixties: 3600 + 120d + d². For 63: 360, 9, then 3969.
        int firstDigit = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1)));

        int fAns = (firstDigit) * 120;
        step1 = str_step1 + space + (firstDigit) + space + multiSign + space + "120" + equalSign + (fAns);

        int sAns = (firstDigit) * (firstDigit);

        step2 = str_step2 + space + firstDigit + trickModel.sign + (equalSign) + (sAns);


        step3 = str_step3 + space + 3600 + space + addSign + space + fAns + space + addSign + space + sAns + equalSign + (fAns + 3600 + sAns);


        return "<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * square formula 11
     */
    public String squareTrick11() {

        // For the seventies: 4900 + 140d + d². For 73: 420, 9, then 5329.
        int firstDigit = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1)));

        int fAns = (firstDigit) * 140;
        step1 = str_step1 + space + (firstDigit) + space + multiSign + space + "140" + equalSign + (fAns);

        int sAns = (firstDigit) * (firstDigit);

        step2 = str_step2 + space + firstDigit + trickModel.sign + (equalSign) + (sAns);


        step3 = str_step3 + space + 4900 + space + addSign + space + fAns + space + addSign + space + sAns + equalSign + (fAns + 4900 + sAns);


        return "<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * square formula 12
     */
    public String squareTrick12() {

        // For the eighties: 6400 + 160d + d². For 83: 480, 9, then 6889.
        int firstDigit = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1)));

        int fAns = (firstDigit) * 160;
        step1 = str_step1 + space + (firstDigit) + space + multiSign + space + "160" + equalSign + (fAns);

        int sAns = (firstDigit) * (firstDigit);

        step2 = str_step2 + space + firstDigit + trickModel.sign + (equalSign) + (sAns);


        step3 = str_step3 + space + 6400 + space + addSign + space + fAns + space + addSign + space + sAns + equalSign + (fAns + 6400 + sAns);


        return "<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * square formula 13
     */
    public String squareTrick13() {

        // Squares numbers ending in 75: the leading part with a 5 after it, times the leading part
        // plus one, followed by 625. For 375: 35 × 4 = 140, so 140625.
        StringBuilder stringBuilder = new StringBuilder();
        int firstDigit = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0)));
        // Longer inputs drop every occurrence of "75" through replaceAll, not only the last one.
        // 1275 gives 12, then 125 × 13 = 1625, so 1625625.
        if (trickModel.firstDigit.length() > 3) {
            firstDigit = getIntValue(trickModel.firstDigit.replaceAll("75", ""));
        }

        String newStr = String.valueOf(firstDigit) + "5";


        int fAns = getIntValue(newStr) * (firstDigit + 1);
        step1 = str_step1 + space + newStr + space + multiSign + space + start_bracket + firstDigit + space + addSign + space + "1" + end_bracket + equalSign + fAns;
        step2 = str_step2 + space + fAns + underScore + "625" + equalSign + fAns + "625";
        return stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).toString();
    }

    /**
     * square formula 14
     */
    public String squareTrick14() {

        // Squares numbers that end in 125: (a² + a ÷ 4) × 100, plus 1, then 5625 appended. For
        // 3125: 9 + 0.75 = 9.75, then 975, then 976, so 9765625.
        float firstDigit = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0)));
        StringBuilder stringBuilder = new StringBuilder();

        // Four or more characters remove "125" to find the leading part. 1125 gives 1, then 125
        // and 126, so 1265625.
        if (trickModel.firstDigit.length() > 3) {
            firstDigit = getIntValue(trickModel.firstDigit.replaceAll("125", ""));
        }

        step1 = str_step1 + space + start_bracket + ((int) firstDigit) + trickModel.sign + space + addSign + space + ((int) firstDigit) + space + divSign + space + "4" + end_bracket + space + multiSign + space + "100" + space + addSign + space + "1" + underScore + "5625";
        float fAns = firstDigit * firstDigit;
        float sAns = (firstDigit / 4);

        step2 = str_step2 + space + start_bracket + (int) fAns + space + addSign + space + Method.getFormatValue2(sAns) + end_bracket + space + multiSign + space + "100" + space + addSign + space + "1" + underScore + "5625";
        float thrAns = ((fAns + sAns) * 100);

        step3 = str_step3 + space + getFormatttingPrintedValue(thrAns) + space + addSign + space + "1" + underScore + "5625";
        step4 = str_step4 + space + getFormatttingPrintedValue(thrAns + 1) + underScore + "5625" + equalSign + getFormatttingPrintedValue(thrAns + 1) + "5625";

        return stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4).toString();
    }

    /**
     * square formula 15
     */
    public String squareTrick15() {

        // Squares numbers ending in 05: a², times 10, plus a, then 025 appended. For 305: 9, then
        // 93, so 93025.
        int firstDigit = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0)));
        StringBuilder stringBuilder = new StringBuilder();

        // Longer inputs remove "05": 1105 gives 11, then 121 and 1221, so 1221025.
        if (trickModel.firstDigit.length() > 3) {
            firstDigit = getIntValue(trickModel.firstDigit.replaceAll("05", ""));
        }

        int fAns = firstDigit * firstDigit;
        step1 = str_step1 + space + firstDigit + trickModel.sign + equalSign + fAns;

        int sAns = fAns * 10 + firstDigit;
        step2 = str_step2 + space + fAns + space + multiSign + space + 10 + space + addSign + space + firstDigit + equalSign + sAns;
        step3 = str_step3 + space + sAns + underScore + "025" + equalSign + sAns + "025";

        return stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).toString();
    }

    /**
     * square formula 16
     */
    public String squareTrick16() {

        // Squares numbers ending in 15: (a² + a ÷ 2) × 10 − 2a, then 225 appended. For 315: 9,
        // 105, 6, 99, so 99225.
        float firstDigit = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0)));
        StringBuilder stringBuilder = new StringBuilder();

        // Here the leading part comes from substring, which drops the last two characters. 1215
        // gives 12, then 144, 1500, 24 and 1476, so 1476225.
        if (trickModel.firstDigit.length() > 3) {
            firstDigit = getIntValue(trickModel.firstDigit.substring(0, trickModel.firstDigit.length() - 2));
        }

        float fAns = firstDigit * firstDigit;
        step1 = str_step1 + space + (int) firstDigit + trickModel.sign + equalSign + getFormatttingPrintedValue(fAns);


        float sAns = (fAns + firstDigit / 2) * 10;

        step2 = str_step2 + space + start_bracket + getFormatttingPrintedValue(fAns) + space + addSign + space + (int) firstDigit + space + divSign + space + "2" + end_bracket + space + multiSign + space + "10" + equalSign + Method.getFormatValue2(sAns);
        float thnAns = firstDigit * 2;

        step3 = str_step3 + space + (int) firstDigit + space + multiSign + space + "2" + equalSign + Method.getFormatValue2(thnAns);

        step4 = str_step4 + space + Method.getFormatValue2(sAns) + space + subSign + space + Method.getFormatValue2(thnAns) + equalSign + getFormatttingPrintedValue(sAns - thnAns);
        step5 = str_step5 + space + getFormatttingPrintedValue(sAns - thnAns) + underScore + "225" + equalSign + getFormatttingPrintedValue(sAns - thnAns) + "225";
        return stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4).append("<br><br>").append(step5).toString();
    }

    /**
     * square formula 17
     */
    public String squareTrick17() {

        // Squares numbers ending in 95: (a + 1)² × 10 − (a + 1), then 025 appended. For 395: 4,
        // 16, 156, so 156025.
        int firstDigit = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0)));
        StringBuilder stringBuilder = new StringBuilder();

        // Longer inputs remove "95": 1195 gives 11, then 12, 144 and 1428, so 1428025.
        if (trickModel.firstDigit.length() > 3) {
            firstDigit = getIntValue(trickModel.firstDigit.replaceAll("95", ""));
        }

        int fAns = firstDigit + 1;
        step1 = str_step1 + space + firstDigit + space + addSign + space + "1" + equalSign + fAns;

        int sAns = fAns * fAns;
        step2 = str_step2 + space + fAns + trickModel.sign + equalSign + sAns;

        int thnAns = sAns * 10 - fAns;
        step3 = str_step3 + space + sAns + space + multiSign + space + "10" + space + subSign + space + fAns + equalSign + thnAns;
        step4 = str_step4 + space + thnAns + underScore + "025" + equalSign + thnAns + "025";

        return stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4).toString();
    }


    /*--------SQUARE LOGIC END---------*/

    /**
     * EXPONENTIATION formula 1
     */
    public String exponentiationTrick1() {
        // Lists the powers of two from 2¹ up to the power given by secondDigit, one line each. A
        // count of zero or less leaves the result empty. For 3 the lines show 2, 4 and 8.
        int num = getIntValue(trickModel.secondDigit);

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < num; i++) {

            stringBuilder.append("<br><br>");
            stringBuilder.append(str_step);
            stringBuilder.append(space);
            stringBuilder.append(i + 1);
            stringBuilder.append(space);
            stringBuilder.append(":");
            stringBuilder.append(space);
            stringBuilder.append("2<sup><small>").append(i + 1).append("</small></sup>");
            stringBuilder.append(equalSign);

            // 2 raised to the current step number
            int ans = 2;
            // Doubles i times starting from 2, so step k shows 2 to the power k. An int holds the
            // exact value only up to step 30, because 2 to the power 31 overflows.
            for (int j = 1; j < i + 1; j++) {
                ans *= 2;
                // Logs every intermediate doubling.
                Log.e("ans-----", ans + "");
            }

            stringBuilder.append(ans);
        }
        return stringBuilder.toString();

    }

    /**
     * EXPONENTIATION formula 2
     */
    public String exponentiationTrick2() {
        // Returns the question text followed directly by the answer, with no separator added
        // between them.
        return trickModel.question + trickModel.answer;
    }

    /**
     * EXPONENTIATION formula 3
     */
    public String exponentiationTrick3() {
        // Squares a three-digit number by expanding (h + t + o)² into three squares and three
        // doubled cross products. For 234: 40000 + 900 + 16 + 12000 + 1600 + 240 = 54756.
        int firstDigit = getIntValue(trickModel.firstDigit);

        StringBuilder stringBuilder = new StringBuilder();

        // split the number into hundreds, tens and ones
        int hundreds = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0))) * 100;
        int tens;
        int ones;
        // The remainder after the hundreds decides the split. 34 gives tens 30 and ones 4, while a
        // one-character remainder such as 5 (from 205) or 0 (from 200) sets tens to 0.
        if (String.valueOf(firstDigit - hundreds).length() > 1) {
            tens = getIntValue(String.valueOf(String.valueOf(firstDigit - hundreds).charAt(0))) * 10;
            ones = getIntValue(String.valueOf(String.valueOf(firstDigit - hundreds).charAt(1)));
        } else {
            ones = getIntValue(String.valueOf(firstDigit - hundreds));
            tens = 0;
        }
        step1 = str_step1 + space + firstDigit + "<sup><small>2</small></sup>" + equalSign + start_bracket + hundreds + space + addSign + space + tens + space + addSign + space + ones + end_bracket + "<sup><small>2</small></sup>";
        step2 = str_step2 + space + open_bracket + hundreds + "<sup><small>2</small></sup>" + close_bracket + space + addSign + space + open_bracket + tens + "<sup><small>2</small></sup>" + close_bracket + space + addSign + space + open_bracket + ones + "<sup><small>2</small></sup>" + close_bracket + space + "<br>" + addSign + space + open_bracket + "2" + space + multiSign + space + start_bracket + hundreds + multiSign + tens + end_bracket + close_bracket + "<br>" + addSign + space + open_bracket + "2" + space + multiSign + space + start_bracket + hundreds + multiSign + ones + end_bracket + close_bracket + "<br>" + addSign + space + open_bracket + "2" + space + multiSign + space + start_bracket + tens + multiSign + ones + end_bracket + close_bracket;
        int twiceHundredsTens = (hundreds * tens) * 2;
        int twiceHundredsOnes = (hundreds * ones) * 2;
        int twiceTensOnes = (tens * ones) * 2;
        int hundredsSquare = hundreds * hundreds;
        int tensSquare = tens * tens;
        int onesSquare = ones * ones;


        int fAns = hundredsSquare + tensSquare + onesSquare + twiceHundredsTens + twiceHundredsOnes + twiceTensOnes;
        // Step 3 prints the six computed terms in the same order as the formulas in step 2.
        step3 = str_step3 + space + open_bracket + hundredsSquare + close_bracket + space + addSign + space + open_bracket + tensSquare + close_bracket + space + addSign + space + open_bracket + onesSquare + close_bracket + space + "<br>" + addSign + space + open_bracket + twiceHundredsTens + end_bracket + close_bracket + "<br>" + addSign + space + open_bracket + twiceHundredsOnes + end_bracket + close_bracket + "<br>" + addSign + space + open_bracket + twiceTensOnes + end_bracket + close_bracket + "<br>" + equalSign + fAns;

        return stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).toString();
    }

    /**
     * EXPONENTIATION formula 4
     */
    public String exponentiationTrick4() {
        int firstDigit = getIntValue(trickModel.firstDigit);

        StringBuilder stringBuilder = new StringBuilder();


        // split the number into thousands, hundreds, tens and ones
        int thousands = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0))) * 1000;
        // Expands (th + h + t + o)² for a four-digit number.
        // For 1234 that gives 1000, 200, 30 and 4, and a total of 1522756.
        int hundreds = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1))) * 100;
        int tens, ones, twiceThousandsHundreds, twiceThousandsTens;


        // fAns removes the thousands and sAns also removes the hundreds, leaving the last two
        // digits: 1234 gives 234, then 34.
        int fAns = firstDigit - thousands;
        int sAns = fAns - hundreds;

        Log.e("fAns------", sAns + "===" + fAns);

        // A two-digit remainder such as 34 splits into 30 and 4. A single digit, such as the 5
        // left from 1205, leaves tens at 0.
        if (String.valueOf(sAns).length() > 1) {
            tens = getIntValue(String.valueOf(String.valueOf(sAns).charAt(0))) * 10;
            ones = getIntValue(String.valueOf(String.valueOf(sAns).charAt(1)));
        } else {
            ones = getIntValue(String.valueOf(sAns));
            tens = 0;
        }

        step1 = str_step1 + space + firstDigit + "<sup><small>2</small></sup>" + equalSign + start_bracket + thousands + space + addSign + space + hundreds + space + addSign + space + tens + space + addSign + space + ones + end_bracket + "<sup><small>2</small></sup>";

        step2 = str_step2 + space + thousands + "<sup><small>2</small></sup>" + space + addSign + space + hundreds + "<sup><small>2</small></sup>" + space + addSign + space + tens + "<sup><small>2</small></sup>" + space + addSign + space + ones + "<sup><small>2</small></sup>" + space + "<br>" + addSign + space + open_bracket + "2" + space + multiSign + space + start_bracket + thousands + multiSign + hundreds + end_bracket + close_bracket + "<br>" + addSign + space + open_bracket + "2" + space + multiSign + space + start_bracket + thousands + multiSign + tens + end_bracket + close_bracket + "<br>" + addSign + space + open_bracket + "2" + space + multiSign + space + start_bracket + thousands + multiSign + ones + end_bracket + close_bracket + "<br>" + addSign + space + open_bracket + "2" + space + multiSign + space + start_bracket + hundreds + multiSign + tens + end_bracket + close_bracket + "<br>" + addSign + space + open_bracket + "2" + space + multiSign + space + start_bracket + hundreds + multiSign + ones + end_bracket + close_bracket + "<br>" + addSign + space + open_bracket + "2" + space + multiSign + space + start_bracket + tens + multiSign + ones + end_bracket + close_bracket;


        twiceThousandsHundreds = (thousands * hundreds) * 2;
        twiceThousandsTens = (thousands * tens) * 2;
        int twiceThousandsOnes = (thousands * ones) * 2;
        int twiceHundredsTens = (hundreds * tens) * 2;
        int twiceHundredsOnes = (hundreds * ones) * 2;
        int twiceTensOnes = (tens * ones) * 2;

        // Every term fits in an int, because the largest four-digit input, 9999, squares to less
        // than 100 million.
        int thousandsSquare = (int) Math.pow(thousands, 2);
        int hundredsSquare = (int) Math.pow(hundreds, 2);
        int tensSquare = (int) Math.pow(tens, 2);
        int onesSquare = (int) Math.pow(ones, 2);

        int fifAns = thousandsSquare + hundredsSquare + tensSquare + onesSquare + twiceThousandsHundreds + twiceThousandsTens + twiceThousandsOnes + twiceHundredsTens + twiceHundredsOnes + twiceTensOnes;
        step3 = str_step3 + thousands * thousands + space + addSign + space + hundreds * hundreds + space + addSign
                + space + tens * tens + space + addSign + space + ones * ones + space + "<br>" + addSign + space + twiceThousandsHundreds
                + "<br>" + addSign + space + twiceThousandsTens + "<br>" + addSign + space + twiceThousandsOnes + "<br>" + addSign + space + twiceHundredsTens + "<br>"
                + addSign + space + twiceHundredsOnes + "<br>" + addSign + space + twiceTensOnes + "<br>" + equalSign + fifAns;

        stringBuilder.append("<br><br>");
        stringBuilder.append(step1);
        stringBuilder.append("<br><br>");
        stringBuilder.append(step2);
        stringBuilder.append("<br><br>");
        stringBuilder.append(step3);

        // Step 4 is added only when the formatted total fails isNumeric. It then shows the plain
        // integer total next to its formatted form.
        if (!isNumeric(String.valueOf(Method.getFormatValue2(fifAns)))) {
            step4 = str_step4 + space + fifAns + equalSign + Method.getFormatValue2(fifAns);
            stringBuilder.append("<br><br>");
            stringBuilder.append(step4);
        }


        return stringBuilder.toString();
    }

    /**
     * EXPONENTIATION formula 5
     */
    public String exponentiationTrick5() {
        return trickModel.question + trickModel.answer;
    }

    /**
     * EXPONENTIATION formula 6
     */
    public String exponentiationTrick6() {
        // Cubes a three-digit number with the ten-term expansion of (h + t + o)³. For 123: 1000000
        // + 8000 + 27 + 600000 + 90000 + 120000 + 3600 + 2700 + 540 + 36000 = 1860867.
        int firstDigit = getIntValue(trickModel.firstDigit);

        StringBuilder stringBuilder = new StringBuilder();

        // split the number into hundreds, tens and ones
        int hundreds = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0))) * 100;

        int tens, ones;
        // Uses the same hundreds, tens and ones split as exponentiationTrick3, with tens set to 0
        // when the remainder has one character.
        if (String.valueOf(firstDigit - hundreds).length() > 1) {
            tens = getIntValue(String.valueOf(String.valueOf(firstDigit - hundreds).charAt(0))) * 10;
            ones = getIntValue(String.valueOf(String.valueOf(firstDigit - hundreds).charAt(1)));
        } else {
            tens = 0;
            ones = getIntValue(String.valueOf(firstDigit - hundreds));
        }

        step1 = str_step1 + space + firstDigit + "<sup><small>3</small></sup>" + equalSign + start_bracket + hundreds + space + addSign + space + tens + space + addSign + space + ones + end_bracket + "<sup><small>3</small></sup>";
        step2 = str_step2 + space + hundreds + trickModel.sign + space + addSign + space + tens + trickModel.sign + space + addSign + space + ones + trickModel.sign + space + "<br>" + addSign + space + "3" + space + multiSign + space
                + hundreds + "<sup><small>2</small></sup>" + multiSign + tens + "<br>" + addSign + space + "3" + space + multiSign + space + hundreds
                + "<sup><small>2</small></sup>" + multiSign + ones + "<br>" + addSign + space + "3" + space + multiSign + space + tens + "<sup><small>2</small></sup>" + space + multiSign + space + hundreds + "<br>" + addSign + space + "3" + space + multiSign + space + tens + "<sup><small>2</small></sup>" + space + multiSign + space + ones + "<br>" + addSign + space + "3" + space + multiSign + space + ones + "<sup><small>2</small></sup>" + space + multiSign + space + hundreds + "<br>" + addSign + space + "3" + space + multiSign + space + ones + "<sup><small>2</small></sup>" + space + multiSign + space + tens + "<br>" + addSign + space + "6" + space + multiSign + space + hundreds + space + multiSign + space + tens + space + multiSign + space + ones + "<br>";

        // 999³ is 997002999, which is below the int limit, so every term and fthAns stay exact for
        // three-digit inputs.
        int hundredsCube = (int) Math.pow(hundreds, 3);
        int tensCube = (int) Math.pow(tens, 3);
        int onesCube = (int) Math.pow(ones, 3);
        int thriceHundredsSquareTens = 3 * (int) Math.pow(hundreds, 2) * tens;
        int thriceHundredsSquareOnes = 3 * (int) Math.pow(hundreds, 2) * ones;
        int thriceTensSquareHundreds = 3 * (int) Math.pow(tens, 2) * hundreds;
        int thriceTensSquareOnes = 3 * (int) Math.pow(tens, 2) * ones;
        int thriceOnesSquareHundreds = 3 * (int) Math.pow(ones, 2) * hundreds;
        int thriceOnesSquareTens = 3 * (int) Math.pow(ones, 2) * tens;
        int sixTimesHundredsTensOnes = 6 * (hundreds * tens * ones);

        int fthAns = hundredsCube + tensCube + onesCube + thriceHundredsSquareTens + thriceHundredsSquareOnes + thriceTensSquareHundreds + thriceTensSquareOnes + thriceOnesSquareHundreds + thriceOnesSquareTens + sixTimesHundredsTensOnes;
        step3 = str_step3 + space + hundredsCube + space + addSign + space + tensCube + space + addSign + space + onesCube + "<br>" + thriceHundredsSquareTens + space + addSign + "<br>"
                + thriceHundredsSquareOnes + space + addSign + "<br>" + thriceTensSquareHundreds + space + addSign + "<br>" + thriceTensSquareOnes + space + addSign + "<br>" + thriceOnesSquareHundreds + space + addSign + "<br>" + thriceOnesSquareTens + space + addSign + "<br>" + sixTimesHundredsTensOnes + space + addSign + "<br>" + equalSign + fthAns;


        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);

        // Empty unless the sum prints in exponent form.
        step4 = "";
        if (!isNumeric(String.valueOf(Method.getFormatValue2(fthAns)))) {
            step4 = str_step4 + space + fthAns + equalSign + Method.getFormatValue2(fthAns);
        }

        // The blank line is appended even when step4 stays empty, so the text then ends in
        // "<br><br>".
        return stringBuilder.append("<br><br>").append(step4).toString();
    }

    /**
     * EXPONENTIATION formula 7
     */
    public String exponentiationTrick7() {
        // Fourth power as the square of the square: for 12, 144, then 144² = 20736. Math.pow
        // returns a double, which is autoboxed for returnString.
        int firstDigit = getIntValue(trickModel.firstDigit);

        step1 = str_step1 + space + firstDigit + trickModel.sign + equalSign + start_bracket + firstDigit + "<sup><small>2</small></sup>" + end_bracket + "<sup><small>2</small></sup>";
        int fAns = firstDigit * firstDigit;

        step2 = str_step2 + space + fAns + "<sup><small>2</small></sup>" + equalSign + returnString(Math.pow(fAns, 2));

        return "4" + equalSign + "2" + space + multiSign + space + "2<br><br>" + step1 + "<br><br>" + step2;
    }

    /**
     * EXPONENTIATION formula 8
     */
    public String exponentiationTrick8() {
        // Sixth power as the cube of the square: for 5, 25, then 5⁶ = 15625.
        int firstDigit = getIntValue(trickModel.firstDigit);

        step1 = str_step1 + space + firstDigit + trickModel.sign + equalSign + start_bracket + firstDigit + "<sup><small>2</small></sup>" + end_bracket + "<sup><small>3</small></sup>";
        int fAns = firstDigit * firstDigit;
        // Diagnostic log comparing the two ways of computing the sixth power.
        Log.e("fAns---", "----====" + (int) Math.pow(firstDigit, 6) + "---" + fAns * fAns * fAns);


        // The printed result comes from Math.pow(firstDigit, 6) directly, not from cubing fAns.
        step2 = str_step2 + space + fAns + "<sup><small>3</small></sup>" + equalSign + returnString(Math.pow(firstDigit, 6));

        return "6" + equalSign + "2" + space + multiSign + space + "3<br><br>" + step1 + "<br><br>" + step2;
    }

    /**
     * EXPONENTIATION formula 9
     */
    public String exponentiationTrick9() {
        // Ninth power as the cube of the cube, ending in the question's exact answer. The int cube
        // in the text stays exact up to 1290.
        int firstDigit = getIntValue(trickModel.firstDigit);


        step1 = str_step1 + space + firstDigit + trickModel.sign + equalSign + start_bracket + firstDigit + "<sup><small>3</small></sup>" + end_bracket + "<sup><small>3</small></sup>";

        // For 4, this step reads 64³ followed by the model's answer, 262144.
        step2 = str_step2 + space + firstDigit * firstDigit * firstDigit + "<sup><small>3</small></sup>" + equalSign + trickModel.answer;

        return "9" + equalSign + "3" + space + multiSign + space + "3<br><br>" + step1 + "<br><br>" + step2;
    }

    /**
     * nth root formula 1
     */
    public String nthRootTrick1() {

        // Each root trick only joins the question and the answer. No steps are built and the step
        // fields are untouched.
        return trickModel.question + trickModel.answer;
    }

    /**
     * nth root formula 2
     */
    public String nthRootTrick2() {
        return trickModel.question + trickModel.answer;
    }

    /**
     * nth root formula 3
     */
    public String nthRootTrick3() {
        return trickModel.question + trickModel.answer;
    }

    /**
     * nth root formula 4
     */
    public String nthRootTrick4() {

        return trickModel.question + trickModel.answer;
    }

    /**
     * nth root formula 5
     */
    public String nthRootTrick5() {

        return trickModel.question + trickModel.answer;
    }

    /**
     * nth root formula 6
     */
    public String nthRootTrick6() {

        return trickModel.question + trickModel.answer;
    }

    /**
     * percentage formula 1
     */
    public String percentageTrick1() {

        // Computes firstDigit percent of secondDigit. For 15 and 80: 0.15 × 80 = 12. secondDigit
        // is a double and prints raw, for example 80.0.
        double firstDigit = Double.parseDouble(trickModel.firstDigit);
        double secondDigit = Double.parseDouble(trickModel.secondDigit);


        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "100" + equalSign + Method.getFormatValue2(firstDigit / 100);
        step2 = str_step2 + space + Method.getFormatValue2(firstDigit / 100) + space + multiSign + space + secondDigit + equalSign + returnString((firstDigit / 100) * secondDigit);

        return step1 + "<br><br>" + step2;
    }

    /**
     * percentage formula 2
     */
    public String percentageTrick2() {

        double firstDigit = Double.parseDouble(trickModel.firstDigit);
        // Only the first two characters of secondDigit are read. The first is the whole
        // multiplier, and the second only matters by being zero or not.
        double secondDigit = Double.parseDouble(String.valueOf(trickModel.secondDigit.charAt(0)));

        StringBuilder stringBuilder = new StringBuilder();

        // With 24 and "150": 24 × 1 = 24, the non-zero 5 adds half of 24, which is 12, so 36. With
        // "200", only step 1 is shown, giving 48.
        double fAns = firstDigit * secondDigit;
        step1 = str_step1 + space + (int) firstDigit + space + multiSign + space + (int) secondDigit + equalSign + getFormatttingPrintedValue(fAns);
        stringBuilder.append(step1);

        // a non-zero second digit adds half of the number
        if (getIntValue(String.valueOf(trickModel.secondDigit.charAt(1))) > 0) {
            step2 = str_step2 + space + "50" + equalSign + "100" + space + divSign + space + "2";
            double sAns = firstDigit / 2;

            step3 = str_step3 + space + (int) firstDigit + space + divSign + space + "2" + equalSign + getFormatttingPrintedValue(sAns);
            step4 = str_step4 + space + getFormatttingPrintedValue(fAns) + space + addSign + space + getFormatttingPrintedValue(sAns) + equalSign + returnString(fAns + sAns);

            stringBuilder.append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        }

        return stringBuilder.toString();
    }

    /**
     * percentage formula 3
     */
    public String percentageTrick3() {

        // Half of the number: 80 gives 40.
        double firstDigit = Double.parseDouble(trickModel.firstDigit);

        step1 = str_step1 + space + "50" + equalSign + "100" + space + divSign + space + "2";
        step2 = str_step2 + space + (int) firstDigit + space + divSign + space + "2" + space + equalSign + returnString(firstDigit / 2);

        return step1 + "<br><br>" + step2;
    }

    /**
     * percentage formula 4
     */
    public String percentageTrick4() {

        // A quarter of the number: 80 gives 20.
        double firstDigit = Double.parseDouble(trickModel.firstDigit);

        step1 = str_step1 + space + "25" + equalSign + "100" + space + divSign + space + "4";
        step2 = str_step2 + space + (int) firstDigit + space + divSign + space + "4" + space + equalSign + returnString(firstDigit / 4);

        return step1 + "<br><br>" + step2;
    }

    /**
     * percentage formula 5
     */
    public String percentageTrick5() {

        // A tenth, doubled: 350 gives 35, then 70. The doubling starts from the formatted tenth.
        double firstDigit = Double.parseDouble(trickModel.firstDigit);

        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "10" + equalSign + Method.getFormatValue2(firstDigit / 10);
        double fAns = Method.getFormatValue2(firstDigit / 10) * 2;

        step2 = str_step2 + space + 2 + space + multiSign + space + Method.getFormatValue2(firstDigit / 10) + space + equalSign + returnString(fAns);

        return step1 + "<br><br>" + step2;
    }

    /**
     * percentage formula 6
     */
    public String percentageTrick6() {

        // A tenth plus half of that tenth: 80 gives 8 and 4, so 12. sAns adds the two formatted
        // values, so the total matches what steps 1 and 2 print.
        double firstDigit = Double.parseDouble(trickModel.firstDigit);

        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "10" + equalSign + Method.getFormatValue2(firstDigit / 10);
        double fAns = (firstDigit / 10) / 2;
        step2 = str_step2 + space + Method.getFormatValue2((firstDigit / 10)) + space + divSign + space + "2" + equalSign + Method.getFormatValue2(fAns);

        double sAns = Method.getFormatValue2((firstDigit / 10)) + Method.getFormatValue2(fAns);
        step3 = str_step3 + space + Method.getFormatValue2(((firstDigit / 10))) + space + addSign + space + Method.getFormatValue2((fAns)) + space + equalSign + returnString(sAns);

        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * percentage formula 7
     */
    public String percentageTrick7() {

        // Half of a tenth: 80 gives 8, then 4.
        double firstDigit = Double.parseDouble(trickModel.firstDigit);

        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "10" + equalSign + Method.getFormatValue2(firstDigit / 10);
        step2 = str_step2 + space + Method.getFormatValue2(firstDigit / 10) + space + divSign + space + "2" + equalSign + returnString(firstDigit / 10 / 2);

        return step1 + "<br><br>" + step2;
    }

    /**
     * percentage formula 8
     */
    public String percentageTrick8() {

        // A hundredth times four: 250 gives 2.5, then 10.
        double firstDigit = Double.parseDouble(trickModel.firstDigit);

        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "100" + equalSign + Method.getFormatValue2(firstDigit / 100);
        step2 = str_step2 + space + Method.getFormatValue2(firstDigit / 100) + space + multiSign + space + "4" + equalSign + returnString((firstDigit / 100) * 4);

        return step1 + "<br><br>" + step2;
    }

    /**
     * percentage formula 9
     */
    public String percentageTrick9() {


        // A hundredth times two: 250 gives 2.5, then 5.
        double firstDigit = Double.parseDouble(trickModel.firstDigit);

        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "100" + equalSign + Method.getFormatValue2(firstDigit / 100);
        step2 = str_step2 + space + Method.getFormatValue2(firstDigit / 100) + space + multiSign + space + "2" + equalSign + returnString((firstDigit / 100) * 2);

        return step1 + "<br><br>" + step2;
    }

    /**
     * percentage formula 10
     */
    public String percentageTrick10() {

        // Half of a hundredth: 400 gives 4, then 2.
        double firstDigit = Double.parseDouble(trickModel.firstDigit);

        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "100" + equalSign + Method.getFormatValue2(firstDigit / 100);
        step2 = str_step2 + space + Method.getFormatValue2(firstDigit / 100) + space + divSign + space + "2" + equalSign + returnString((firstDigit / 100) / 2);

        return step1 + "<br><br>" + step2;
    }

    /**
     * percentage formula 11
     */
    public String percentageTrick11() {

        // The number plus half of itself: 40 gives 20, so 60.
        double firstDigit = Double.parseDouble(trickModel.firstDigit);

        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "2" + equalSign + Method.getFormatValue2(firstDigit / 2);
        step2 = str_step2 + space + (int) firstDigit + space + addSign + space + Method.getFormatValue2(firstDigit / 2) + equalSign + returnString(firstDigit + (firstDigit / 2));

        return step1 + "<br><br>" + step2;
    }

    /**
     * percentage formula 12
     */
    public String percentageTrick12() {

        // Whole-number input only, because Integer.parseInt throws on decimals. Doubles the
        // number: 35 gives 70.
        int firstDigit = Integer.parseInt(trickModel.firstDigit);


        step1 = str_step1 + space + "200" + equalSign + "100" + space + multiSign + space + "2";
        step2 = str_step2 + space + firstDigit + space + multiSign + space + "2" + equalSign + firstDigit * 2;

        return step1 + "<br><br>" + step2;
    }

    /**
     * percentage formula 13
     */
    public String percentageTrick13() {

        // A quarter times ten: 40 gives 10, then 100. The heading places trickModel.sign after 250
        // and after 100.
        double firstDigit = Double.parseDouble(trickModel.firstDigit);

        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "4" + equalSign + Method.getFormatValue2(firstDigit / 4);
        step2 = str_step2 + space + Method.getFormatValue2(firstDigit / 4) + space + multiSign + space + "10" + equalSign + returnString(Method.getFormatValue2(firstDigit / 4) * 10);

        return "250" + trickModel.sign + equalSign + "100" + trickModel.sign + space + divSign + space + "4" + space + multiSign + space + "10<br><br>" + step1 + "<br><br>" + step2;
    }

    /**
     * percentage formula 14
     */
    public String percentageTrick14() {

        // Triples the number as whole numbers: 35 gives 105. Decimal text makes Integer.parseInt
        // throw.
        int firstDigit = Integer.parseInt(trickModel.firstDigit);

        step1 = str_step1 + space + "100" + space + multiSign + space + "3" + equalSign + "300";
        step2 = str_step2 + space + firstDigit + space + multiSign + space + "3" + equalSign + firstDigit * 3;

        return step1 + "<br><br>" + step2;
    }

    /**
     * percentage formula 15
     */
    public String percentageTrick15() {

        // Multiplies by five as whole numbers: 35 gives 175.
        int firstDigit = Integer.parseInt(trickModel.firstDigit);
        step1 = str_step1 + space + "100" + space + multiSign + space + "5" + equalSign + "500";
        step2 = str_step2 + space + firstDigit + space + multiSign + space + "5" + equalSign + firstDigit * 5;

        return step1 + "<br><br>" + step2;
    }

    /**
     * percentage formula 16
     */
    public String percentageTrick16() {

        // A quarter times three: 60 gives 15, then 45.
        double firstDigit = Double.parseDouble(trickModel.firstDigit);

        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "4" + equalSign + ((Method.getFormatValue2(firstDigit / 4)));
        step2 = str_step2 + space + Method.getFormatValue2((firstDigit / 4)) + space + multiSign + space + "3" + equalSign + returnString(Method.getFormatValue2(firstDigit / 4) * 3);

        return "75" + trickModel.sign + equalSign + start_bracket + "100" + space + divSign + space + "4" + end_bracket + space + multiSign + space + "3<br><br>" + step1 + "<br><br>" + step2;
    }

    /**
     * percentage formula 17
     */
    public String percentageTrick17() {

        // A quarter, times three, times ten: 60 gives 15, 45, then 450. Each step starts from the
        // formatted value of the one before.
        double firstDigit = Double.parseDouble(trickModel.firstDigit);

        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "4" + equalSign + ((Method.getFormatValue2(firstDigit / 4)));
        double fAns = Method.getFormatValue2(firstDigit / 4) * 3;
        step2 = str_step2 + space + Method.getFormatValue2((firstDigit / 4)) + space + multiSign + space + "3" + equalSign + (Method.getFormatValue2(fAns));
        step3 = str_step3 + space + Method.getFormatValue2(fAns) + space + multiSign + space + "10" + equalSign + returnString(Method.getFormatValue2(fAns) * 10);

        return "750" + trickModel.sign + equalSign + start_bracket + start_bracket + "100" + trickModel.sign + space + divSign + space + "4" + end_bracket + space + multiSign + space + "3" + end_bracket + space + multiSign + space + "10<br><br>" + step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * percentage formula 18
     */
    public String percentageTrick18() {

        // A tenth times four: 60 gives 6, then 24.
        double firstDigit = Double.parseDouble(trickModel.firstDigit);

        step1 = str_step1 + space + (int) firstDigit + space + divSign + space + "10" + equalSign + (Method.getFormatValue2(firstDigit / 10));
        step2 = str_step2 + space + Method.getFormatValue2((firstDigit / 10)) + space + multiSign + space + "4" + equalSign + returnString(Method.getFormatValue2(firstDigit / 10) * 4);

        return "40" + trickModel.sign + equalSign + start_bracket + "100" + space + divSign + space + "10" + end_bracket + space + multiSign + space + "4<br><br>" + step1 + "<br><br>" + step2;
    }


    /*-----REFERENCE METHOD ----------*/

    public String returnString(Double d) {
        // Formats through Method.getFormatValue2, turns the result into text and hands it to
        // Method.getSplitString. Callers pass primitive doubles, which are autoboxed to Double.
        return Method.getSplitString(String.valueOf(Method.getFormatValue2(d)));
    }

    public String getSolutionString() {
        // Reads step1 to step3 as they stand, so it gives the right text only when called straight
        // after a trick has assigned all three, as additionTrick2 and subtractionTrick3 do.
        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    public int getIntValue(String value) {
        // Integer.parseInt accepts only an optional sign and digits. Text such as "2.5" or text
        // with spaces throws NumberFormatException, which propagates out of the trick method and
        // out of getSolutionText.
        return Integer.parseInt(value);
    }


}
