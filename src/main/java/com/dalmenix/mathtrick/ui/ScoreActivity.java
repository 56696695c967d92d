/*
 * Reads the ExerciseModel saved by the quiz, shows its level, counts and score, writes the level's
 * right count to the progress table, and then returns to the level grid.
 */
package com.dalmenix.mathtrick.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.database.DatabaseAccess;
import com.dalmenix.mathtrick.model.ExerciseModel;
import com.dalmenix.mathtrick.model.ProgressModel;
import com.dalmenix.mathtrick.util.Constant;

/**
 * Shows a finished level's right and wrong counts and score, and records its right answers as
 * the level's progress.
 */
public class ScoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.setDefaultLanguage(this);
        setContentView(R.layout.activity_score);
        // The model must have been saved before this screen starts, because a null model fails on
        // the first field read.
        ExerciseModel exerciseModel = Constant.getExerciseModel(this);
        ((TextView) findViewById(R.id.tv_level_no)).setText(getString(R.string.level) + " " + exerciseModel.level_no);
        ((TextView) findViewById(R.id.tv_right_count)).setText(getString(R.string.right) + ": " + exerciseModel.right_count);
        ((TextView) findViewById(R.id.tv_wrong_count)).setText(getString(R.string.wrong) + ": " + exerciseModel.wrong_count);
        ((TextView) findViewById(R.id.tv_score)).setText(getString(R.string.score) + ": " + exerciseModel.score);
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // This only updates: the level's progress row must already exist, and the new count
        // replaces the old one even when it is lower.
        databaseAccess.updateProgressData(new ProgressModel(String.valueOf(exerciseModel.category_id),
                String.valueOf(exerciseModel.formula_id), exerciseModel.level_no, exerciseModel.right_count));
        databaseAccess.close();
        // Next and the back key leave the same way.
        findViewById(R.id.btn_next).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Back to a fresh level grid, closing the finished quiz
        startActivity(new Intent(this, LevelActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Closes the score screen so pressing back from the grid does not return to it.
        finish();
    }
}
