/*
 * Robolectric tests for two utilities: WolframFeed returns a calculation result or a reason for
 * having none, and RandomData builds product questions. The product helper parses each question
 * back into its two factors, checks res1 against their product, and returns the second factor.
 */
package com.dalmenix.mathtrick.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.dalmenix.mathtrick.model.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    private static List<String> calculate(String input) {
        // Runs the feed's background work on the calling thread, so execute() finishes here, and
        // idling the main looper then delivers what it posted to results.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        List<String> results = new ArrayList<>();
        new WolframFeed(Robolectric.buildActivity(Activity.class).setup().get(), input, results::add).execute();
        ShadowLooper.idleMainLooper();
        return results;
    }

    @Test
    public void wolframFeedHandsBackTheResultOrWhyNot() {
        String result = calculate("12*(3+4)").get(0);
        // 12*(3+4) = 12*7 = 84.
        assertTrue(result, result.contains("Result 84"));
        // The unclosed bracket gives exactly one message and no result.
        assertEquals(Arrays.asList("Query was not understood; no results available."), calculate("12*(3+"));
    }

    /**
     * Each question is "a × b = " with its product as the first answer.
     */
    private static int product(DataModel dataModel) {
        // "7 × 3 = " becomes "7 × 3" and then ["7", "3"], so res1 must be "21" and 3 is returned.
        String[] factors = dataModel.question.replace(" = ", "").split(" × ");
        assertEquals(String.valueOf(Integer.parseInt(factors[0]) * Integer.parseInt(factors[1])), dataModel.res1);
        return Integer.parseInt(factors[1]);
    }

    @Test
    public void randomDataAsksProducts() {
        Context context = RuntimeEnvironment.getApplication();
        List<DataModel> data = RandomData.getData(context);
        assertEquals(10, data.size());
        data.forEach(UtilTest::product);

        List<DataModel> table = RandomData.getTrickData(context);
        for (int i = 0; i < 10; i++) {
            // The trick data is a times table: second factors run 1 to 10 and the first factor is
            // the same in every row.
            assertEquals(i + 1, product(table.get(i)));
            assertEquals(table.get(0).question.split(" ")[0], table.get(i).question.split(" ")[0]);
        }

        Constant.setExcerciseSize(context, 6);
        List<Integer> run = new ArrayList<>();
        RandomData.getData1(context, 7, 10).forEach(dataModel -> run.add(product(dataModel)));
        // With the exercise size at 6 there are six questions, and their second factors climb from
        // 11 to 14 and then start again at 10.
        assertEquals(Arrays.asList(11, 12, 13, 14, 10, 11), run);
    }
}
