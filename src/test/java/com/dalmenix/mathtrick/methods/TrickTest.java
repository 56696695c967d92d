/*
 * Checks the worked solutions Trick writes and the questions Method.getDataFromId generates for
 * given trick numbers. solution builds a TrickModel from fixed digits and a sign so the expected
 * text can be worked out by hand; the other tests take generated, random questions and check
 * properties that hold for any draw.
 */
package com.dalmenix.mathtrick.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalmenix.mathtrick.model.TrickModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TrickTest {

    private static String solution(int formula_id, String firstDigit, String secondDigit, String sign) {
        Context context = RuntimeEnvironment.getApplication();
        // Only the two numbers and the sign vary; the other fields are left empty or "0".
        TrickModel trickModel = new TrickModel("", "0", new ArrayList<>(), firstDigit, secondDigit, sign);
        return new Trick(context, trickModel, formula_id).getSolutionText();
    }

    @Test
    public void solutionsNameTheirOwnNumbers() {
        // Each check matches a fragment of that trick's steps, such as trick 32 writing 19 as 20 -
        // 1.
        assertTrue(solution(32, "7", "19", "×").startsWith("19 = 20 - 1"));
        assertTrue(solution(36, "7", "500", "×").contains("500 = 1000 ÷ 2"));
        assertTrue(solution(38, "7", "999", "×").startsWith("999 = 1000 - 1"));
        // 95 × 99 = 9405, shown first as its two joined parts 94 and 05.
        assertTrue(solution(17, "95", "99", "×").contains("94_05 = 9405"));
        assertTrue(solution(60, "47", "0", "²").contains("22_09 = 2209"));
        // 1515² = 2295225, written with its parts joined by an underscore.
        assertTrue(solution(72, "1515", "0", "²").contains("2295_225"));
        String powers = solution(74, "2", "3", "");
        // Powers are listed from 2¹ = 2 up to 2³ = 8 with HTML superscripts.
        assertTrue(powers.contains("2<sup><small>1</small></sup> = 2") && powers.contains("2<sup><small>3</small></sup> = 8"));
        String cube = solution(79, "123", "0", "³");
        // 123³ = 1860867; a step left unset would show as "null" in the concatenated text.
        assertTrue(cube.contains("123<sup><small>3</small></sup>") && cube.contains("= 1860867"));
        assertFalse(cube.contains("null"));
        Context context = RuntimeEnvironment.getApplication();
        // A generated question for trick 106 is expected to use 40%, explained as a tenth of 100
        // times 4.
        String percent = new Trick(context, Method.getDataFromId(context, 106), 106).getSolutionText();
        assertTrue(percent.startsWith("40% = (100 ÷ 10) × 4"));
    }

    /**
     * A power's typed answer without decimals is the whole power; the ninth power's answer and
     * options are plain whole numbers too.
     */
    @Test
    public void powersAcceptTheWholePower() {
        // Exponents for tricks 78 to 82 in order, so trick 82 is the ninth power.
        int[] exponents = {3, 3, 4, 6, 9};
        for (int i = 0; i < exponents.length; i++) {
            TrickModel trickModel = Method.getDataFromId(RuntimeEnvironment.getApplication(), 78 + i);
            // BigInteger keeps the power exact, since a ninth power can pass the range of long.
            BigInteger power = new BigInteger(trickModel.firstDigit).pow(exponents[i]);
            assertEquals(power.toString(), trickModel.exponentialAns);
            if (exponents[i] == 9) {
                assertEquals(power.toString(), trickModel.answer);
                // The first option is expected to be one more than the power.
                assertEquals(power.add(BigInteger.ONE).toString(), trickModel.getOptionList().get(0));
            }
        }
    }

    /**
     * "Multiplication" takes a one-digit and a two-digit number, whatever came before it; trick 13
     * pairs two numbers of one decade whose units add to ten.
     */
    @Test
    public void questionsFitTheirTrick() {
        Context context = RuntimeEnvironment.getApplication();
        // Questions are random, so the checks are repeated to cover many draws.
        for (int i = 0; i < 50; i++) {
            // Generating trick 8 first shows that trick 6's numbers don't depend on the previous
            // question.
            Method.getDataFromId(context, 8);
            TrickModel multiplication = Method.getDataFromId(context, 6);
            assertTrue(Integer.parseInt(multiplication.secondDigit) >= 10);
            TrickModel sameTens = Method.getDataFromId(context, 13);
            int n1 = Integer.parseInt(sameTens.firstDigit), n2 = Integer.parseInt(sameTens.secondDigit);
            // For example 43 and 47: both have 4 tens and 3 + 7 = 10.
            assertEquals(n1 / 10, n2 / 10);
            assertEquals(10, n1 % 10 + n2 % 10);
        }
    }
}
