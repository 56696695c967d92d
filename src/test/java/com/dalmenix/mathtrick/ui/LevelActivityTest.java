/*
 * Robolectric tests that drive the level screen through helpers from Screens: chooseLevel picks
 * the selection, start opens LevelActivity, next returns the activity opened next, and type enters
 * an answer. The first test checks that a first visit stores and lists thirty levels and that a
 * tapped row opens its own level. The second test plays a five-question level to its end and
 * follows it through the notification and score screen back to the grid. Both tests share state
 * through the database and Constant.
 */
package com.dalmenix.mathtrick.ui;

import static com.dalmenix.mathtrick.Screens.chooseLevel;
import static com.dalmenix.mathtrick.Screens.next;
import static com.dalmenix.mathtrick.Screens.start;
import static com.dalmenix.mathtrick.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.database.DatabaseAccess;
import com.dalmenix.mathtrick.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    /**
     * Reads the text of one view inside the row at the given adapter position. The row must
     * already be laid out, or findViewHolderForAdapterPosition returns null and this throws.
     */
    private static String cell(LevelActivity levels, int position, int id) {
        RecyclerView recyclerView = levels.findViewById(R.id.recyclerView);
        return ((TextView) recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void firstVisitSeedsThirtyLevelsAndOpensTheChosenOne() {
        // The first two values come back below as the "2", "6" keys of the progress query and as
        // the header "Category 2".
        chooseLevel(2, 6, 0);
        LevelActivity levels = start(LevelActivity.class);
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(levels);
        databaseAccess.open();
        assertEquals(30, databaseAccess.getProgressLevels("2", "6").size());
        databaseAccess.close();
        assertEquals(30, ((RecyclerView) levels.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("1", cell(levels, 0, R.id.tv_level_no));
        assertEquals("Category 2", ((TextView) levels.findViewById(R.id.text_header)).getText().toString());
        // 300 is 30 levels times 10.
        assertEquals("300", ((TextView) levels.findViewById(R.id.tv_total_question)).getText().toString());

        ((RecyclerView) levels.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // Tapping adapter position 2 must open level 3, so a row's level number is its position
        // plus one.
        next(levels, ExcerciseQuizActivity.class);
        assertEquals(3, Constant.getExerciseModel(levels).level_no);
    }

    /**
     * Level 1 of trick 1 played to its end: 4 right and 1 wrong of 5 questions.
     */
    @Test
    public void finishedLevelIsScoredRecordedAndShown() {
        chooseLevel(0, 1, 0);
        LevelActivity levels = start(LevelActivity.class);
        // Set before the tap so that the quiz it opens has exactly five questions.
        Constant.setExcerciseSize(levels, 5);
        ((RecyclerView) levels.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ExcerciseQuizActivity quiz = next(levels, ExcerciseQuizActivity.class);
        for (int i = 0; i < 5; i++) {
            // Only the third answer (i == 2) gets a "1" appended, so "84" would become "841" and
            // be marked wrong, which gives 4 right and 1 wrong.
            type(quiz, quiz.dataModel.answer + (i == 2 ? "1" : ""));
            // Moves the main looper on 400 ms so that any delayed step after an answer runs before
            // the next answer is typed.
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        }
        NotificationManager notificationManager = (NotificationManager) quiz.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Level 1 complete", shadowOf(shadowOf(notificationManager).getNotification(123)).getContentText().toString());

        ScoreActivity score = next(quiz, ScoreActivity.class);
        assertEquals("Right: 4", ((TextView) score.findViewById(R.id.tv_right_count)).getText().toString());
        assertEquals("Wrong: 1", ((TextView) score.findViewById(R.id.tv_wrong_count)).getText().toString());
        score.findViewById(R.id.btn_next).performClick();
        LevelActivity grid = next(score, LevelActivity.class);
        // Only the played level's row shows a score; level 2, never played, stays empty.
        assertEquals("Right 4", cell(grid, 0, R.id.tv_progress));
        assertEquals("", cell(grid, 1, R.id.tv_progress));
    }
}
