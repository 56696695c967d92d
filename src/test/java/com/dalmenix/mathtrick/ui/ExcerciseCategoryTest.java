/*
 * Tapping a trick in the category list must open its trick screen and save it as the chosen
 * exercise. Group 3, child 0 is the first Division trick, number 40.
 */
package com.dalmenix.mathtrick.ui;

import static com.dalmenix.mathtrick.Screens.next;
import static com.dalmenix.mathtrick.Screens.start;
import static com.dalmenix.mathtrick.Screens.tapTrick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.util.Constant;
import com.dalmenix.mathtrick.util.ExcerciseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExcerciseCategoryTest {

    /**
     * No trick was opened before: the first Division trick, number 40, opens.
     */
    @Test
    public void tappedTrickOpensTheTrickScreen() {
        ExcerciseCategory category = start(ExcerciseCategory.class);
        // Nothing is saved before the tap, so the saved model below can only come from it.
        assertNull(Constant.getExerciseModel(category));
        tapTrick(category.findViewById(R.id.expandableListView), 3, 0);
        ImageActivity image = next(category, ImageActivity.class);
        // Trick numbers are 1-based, so trick 40 is index 39.
        assertEquals(ExcerciseData.getAllSubList(image).get(39) + " Trick",
                ((TextView) image.findViewById(R.id.toolbar_textView)).getText().toString());
        assertEquals(40, Constant.getExerciseModel(image).formula_id);
    }
}
