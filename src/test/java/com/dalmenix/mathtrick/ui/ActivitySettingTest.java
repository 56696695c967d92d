/*
 * Chooses settings on the settings screen and checks that the next quiz launch reads them: the
 * first question-size option gives 5 questions, the second speak type speaks each question while
 * hiding its text, and toggling the switch turns vibration off.
 */
package com.dalmenix.mathtrick.ui;

import static com.dalmenix.mathtrick.Screens.chooseLevel;
import static com.dalmenix.mathtrick.Screens.start;
import static com.dalmenix.mathtrick.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalmenix.mathtrick.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {

    /**
     * 5 questions, spoken questions without their text, no vibration: the next quiz does so.
     */
    @Test
    public void settingsChangeTheQuiz() {
        ActivitySetting setting = start(ActivitySetting.class);
        ((RadioGroup) setting.findViewById(R.id.rg_question_size)).getChildAt(0).performClick();
        ((RadioGroup) setting.findViewById(R.id.rg_speak_type)).getChildAt(1).performClick();
        setting.findViewById(R.id.switch_vibration).performClick();

        // Saves trick 1, level 1, which the quiz reads when it starts.
        chooseLevel(0, 1, 1);
        ExcerciseQuizActivity quiz = start(ExcerciseQuizActivity.class);
        assertEquals("/5", ((TextView) quiz.findViewById(R.id.tv_total_count)).getText().toString());
        // The quiz's speech engine is taken to be the most recent one created.
        TextToSpeech textToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull(shadowOf(textToSpeech).getLastSpokenText());
        // With the text hidden only the equals sign is left on screen.
        assertEquals("=", ((TextView) quiz.findViewById(R.id.txt_question)).getText().toString());
        // Appending 9 makes the typed answer wrong, an answer that vibrates in the default
        // settings.
        type(quiz, quiz.dataModel.answer + "9");
        assertEquals("1", ((TextView) quiz.findViewById(R.id.tv_wrong_count)).getText().toString());
        assertFalse(shadowOf((Vibrator) quiz.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }
}
