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

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TrickTest {

    private static String solution(int formula_id, String firstDigit, String secondDigit, String sign) {
        Context context = RuntimeEnvironment.getApplication();
        TrickModel trickModel = new TrickModel("", "0", new ArrayList<>(), firstDigit, secondDigit, sign);
        return new Trick(context, trickModel, formula_id).getSolutionText();
    }

    @Test
    public void solutionsNameTheirOwnNumbers() {
        assertTrue(solution(32, "7", "19", "×").startsWith("19 = 20 - 1"));
        assertTrue(solution(36, "7", "500", "×").contains("500 = 1000 ÷ 2"));
        assertTrue(solution(38, "7", "999", "×").startsWith("999 = 1000 - 1"));
        assertTrue(solution(60, "47", "0", "²").contains("22_09 = 2209"));
        assertTrue(solution(72, "1515", "0", "²").contains("2295_225"));
        String powers = solution(74, "2", "3", "");
        assertTrue(powers.contains("2<sup><small>1</small></sup> = 2") && powers.contains("2<sup><small>3</small></sup> = 8"));
        String cube = solution(79, "123", "0", "³");
        assertTrue(cube.contains("123<sup><small>3</small></sup>") && cube.contains("= 1860867"));
        assertFalse(cube.contains("null"));
        Context context = RuntimeEnvironment.getApplication();
        String percent = new Trick(context, Method.getDataFromId(context, 106), 106).getSolutionText();
        assertTrue(percent.startsWith("40% = (100 ÷ 10) × 4"));
    }

    /**
     * A cube's typed answer without decimals is its cube, not its square.
     */
    @Test
    public void cubesAcceptTheWholeCube() {
        for (int formula_id : new int[]{78, 79}) {
            TrickModel trickModel = Method.getDataFromId(RuntimeEnvironment.getApplication(), formula_id);
            int number = Integer.parseInt(trickModel.firstDigit);
            assertEquals(String.valueOf(number * number * number), trickModel.exponentialAns);
        }
    }
}
