/*
 * Plays level 1 of trick 1 with 20 coins and checks scoring, lives, hints, paid solutions, the
 * video offer and the exit dialog. Each test starts the quiz in startLevel and reads its fields,
 * such as dataModel, plusScore, score, isTimer, helpLineCount and dummyAnswer, directly. It
 * answers through Screens.type on the keypad or by clicking option and true/false cards.
 * waitForNextQuestion moves the looper clock so the delayed switch to the next question runs.
 */
package com.dalmenix.mathtrick.ui;

import static com.dalmenix.mathtrick.Screens.chooseLevel;
import static com.dalmenix.mathtrick.Screens.next;
import static com.dalmenix.mathtrick.Screens.start;
import static com.dalmenix.mathtrick.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Vibrator;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.methods.Trick;
import com.dalmenix.mathtrick.util.Constant;
import com.dalmenix.mathtrick.util.ExcerciseData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ExcerciseQuizActivityTest {

    ExcerciseQuizActivity quiz;

    /**
     * Level 1 of trick 1 (addition), 10 questions, 20 coins.
     */
    @Before
    public void startLevel() {
        chooseLevel(0, 1, 1);
        // A known balance makes the coin changes exact: a right answer adds 10, a wrong one takes
        // 5 and a solution costs 10.
        Constant.setCoins(org.robolectric.RuntimeEnvironment.getApplication(), 20);
        quiz = start(ExcerciseQuizActivity.class);
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /**
     * Counts hearts whose background comes from the border drawable, the mark of a lost life.
     */
    private int livesLost() {
        ViewGroup hearts = quiz.findViewById(R.id.helpLineView);
        int lost = 0;
        for (int i = 0; i < hearts.getChildCount(); i++) {
            if (shadowOf(hearts.getChildAt(i).getBackground()).getCreatedFromResId() == R.drawable.ic_favorite_border_black_24dp) {
                lost++;
            }
        }
        return lost;
    }

    private void waitForNextQuestion() {
        // Runs every task due within 400 ms, including the delayed post that shows the next
        // question.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    @Test
    public void typedAnswersScoreCoinsAndLives() {
        // The total reads "/10", so the leading slash is cut off.
        assertEquals("10", text(R.id.tv_total_count).substring(1));
        // Captured before answering; after a right answer the score must equal it.
        int bonus = quiz.plusScore;
        type(quiz, quiz.dataModel.answer);
        assertEquals("1", text(R.id.tv_right_count));
        // 20 + 10 = 30 coins for the right answer.
        assertEquals(30, Constant.getCoins(quiz));
        assertEquals(bonus, quiz.score);
        waitForNextQuestion();
        assertEquals("2", text(R.id.tv_question_count));

        // Appending 9 always makes the answer wrong: 30 - 5 = 25 coins and one heart lost.
        type(quiz, quiz.dataModel.answer + "9");
        assertEquals("1", text(R.id.tv_wrong_count));
        assertEquals(25, Constant.getCoins(quiz));
        assertEquals(1, livesLost());
        assertTrue(shadowOf((Vibrator) quiz.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void doneWithNothingTypedChangesNothing() {
        // Done with nothing typed must count nothing and keep question 1 even after the wait.
        type(quiz, "");
        waitForNextQuestion();
        assertEquals("0", text(R.id.tv_right_count));
        assertEquals("0", text(R.id.tv_wrong_count));
        assertEquals("1", text(R.id.tv_question_count));
    }

    @Test
    public void optionAndTrueFalseCardsAnswer() {
        // The first swipe shows the four option buttons; a second swipe shows the true/false
        // cards.
        quiz.findViewById(R.id.btn_swipe).performClick();
        ViewGroup options = quiz.findViewById(R.id.swipeView);
        for (int id : new int[]{R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d}) {
            TextView option = options.findViewById(id);
            if (option.getText().toString().equals(quiz.dataModel.answer)) {
                option.performClick();
            }
        }
        assertEquals("1", text(R.id.tv_right_count));
        waitForNextQuestion();

        quiz.findViewById(R.id.btn_swipe).performClick();
        boolean shownIsRight = quiz.dummyAnswer.equals(quiz.dataModel.answer);
        // card_1 accepts the shown answer and card_2 rejects it, so the right card depends on
        // whether dummyAnswer matches.
        options.findViewById(shownIsRight ? R.id.card_1 : R.id.card_2).performClick();
        assertEquals("2", text(R.id.tv_right_count));
    }

    @Test
    public void hintShowsTheRuleAndClosingItRestartsTheCountdown() {
        quiz.findViewById(R.id.btn_hint).performClick();
        // Opening the hint dialog stops the countdown; closing the rule dialog must start it
        // again.
        assertFalse(quiz.isTimer);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_hint).performClick();
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(ExcerciseData.getAllSubList(quiz).get(0), shadowOf(hint).getTitle().toString());
        assertEquals(Html.fromHtml(ExcerciseData.getTrickRulesSolution(quiz).get(0)).toString(), shadowOf(hint).getMessage().toString());
        hint.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(quiz.isTimer);
    }

    @Test
    public void solutionCostsTenCoinsAndIsRefusedWithoutThem() {
        quiz.findViewById(R.id.btn_hint).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_solution).performClick();
        // The solution costs 10 coins: 20 - 10 = 10.
        assertEquals(10, Constant.getCoins(quiz));
        Dialog solution = ShadowDialog.getLatestDialog();
        // Expected text is trick 1's solution for the current question, rendered from HTML.
        String expected = Html.fromHtml(new Trick(quiz, quiz.dataModel, 1).getSolutionText()).toString();
        assertEquals(expected, ((TextView) solution.findViewById(R.id.text_solution)).getText().toString());
        solution.findViewById(R.id.btn_ok).performClick();

        type(quiz, quiz.dataModel.answer + "9");
        waitForNextQuestion();
        // A wrong answer takes 5 more: 10 - 5 = 5, below the 10 a solution needs, so it is refused
        // and nothing is taken.
        assertEquals(5, Constant.getCoins(quiz));
        quiz.findViewById(R.id.btn_hint).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("(Not enough coins)", ((TextView) hint.findViewById(R.id.text_coin)).getText().toString());
        hint.findViewById(R.id.btn_solution).performClick();
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        assertEquals(5, Constant.getCoins(quiz));
    }

    /**
     * Four wrong answers in a row bring up an alert offering a video; it is the latest alert
     * returned.
     */
    private AlertDialog loseFourLives() {
        for (int i = 0; i < 4; i++) {
            type(quiz, quiz.dataModel.answer + "9");
            waitForNextQuestion();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void watchedVideoGivesTwoLivesBack() {
        AlertDialog video = loseFourLives();
        assertEquals(4, quiz.helpLineCount);
        video.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirms the alert that follows the watched video.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Two of the four lost lives come back, and the quiz goes on at question 5 with no new
        // screen.
        assertEquals(2, livesLost());
        assertEquals("5", text(R.id.tv_question_count));
        assertTrue(quiz.isTimer);
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    @Test
    public void videoRefusedOrNotLoadedEndsOrWaits() {
        AlertDialog video = loseFourLives();
        // With the ad destroyed no video is loaded: Yes only shows a toast and the offer stays
        // open, while No ends on ScoreActivity.
        quiz.rewardedVideoAd.destroy(quiz);
        video.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("No video is available right now", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isShowing());
        video.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNotNull(next(quiz, ScoreActivity.class));
    }

    @Test
    public void exitDialogLeavesOrResumes() {
        quiz.onBackPressed();
        // Back stops the countdown; No resumes it, and Yes on a second back goes to LevelActivity.
        assertFalse(quiz.isTimer);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(quiz.isTimer);

        quiz.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertNotNull(next(quiz, LevelActivity.class));
    }
}
