package com.dalmenix.mathtrick;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalmenix.mathtrick.model.ExerciseModel;
import com.dalmenix.mathtrick.util.Constant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Test helper: starts screens as the app does and follows the intents they send.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Starts the activity; the screens' AsyncTasks run their background work on the main thread.
     */
    public static <T extends Activity> T start(Class<T> activityClass) {
        return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Checks that the activity sent `from` to `next`, and starts it with that intent.
     */
    public static <T extends Activity> T next(Activity from, Class<T> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return start(next, intent);
    }

    /**
     * Taps a trick in a category list, as a user does after expanding its group.
     */
    public static void tapTrick(ExpandableListView list, int group, int child) {
        list.expandGroup(group);
        ShadowLooper.idleMainLooper();
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.setSelection(position);
        ShadowLooper.idleMainLooper();
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, 0);
    }

    /**
     * Types the text on the quiz's keypad, then taps done.
     */
    public static void type(Activity quiz, String text) {
        ViewGroup keypad = (ViewGroup) ((ViewGroup) ((ViewGroup) quiz.findViewById(R.id.swipeView)).getChildAt(0)).getChildAt(0);
        for (char key : text.toCharArray()) {
            for (int i = 0; i < keypad.getChildCount(); i++) {
                if (((TextView) keypad.getChildAt(i)).getText().toString().equals(String.valueOf(key))) {
                    keypad.getChildAt(i).performClick();
                }
            }
        }
        keypad.findViewById(R.id.btn_done).performClick();
    }

    /**
     * Saves the trick and level that the trick screen and the level grid hand on.
     */
    public static ExerciseModel chooseLevel(int category_id, int formula_id, int level_no) {
        ExerciseModel exerciseModel = new ExerciseModel();
        exerciseModel.category_id = category_id;
        exerciseModel.formula_id = formula_id;
        exerciseModel.level_no = level_no;
        exerciseModel.title = "Trick " + formula_id;
        exerciseModel.subTitle = "Category " + category_id;
        Constant.saveExerciseModel(RuntimeEnvironment.getApplication(), exerciseModel);
        return exerciseModel;
    }
}
