/*
 * Shows and saves three settings: each widget starts from the stored value and writes through
 * Constant on every change.
 */
package com.dalmenix.mathtrick.ui;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.util.Constant;
import com.dalmenix.mathtrick.view.CenteredToolbar;

/**
 * The settings Constant reads: questions per level, how a question is given, vibration.
 */
public class ActivitySetting extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the stored language before the layout is inflated.
        Constant.setDefaultLanguage(this);
        setContentView(R.layout.activity_setting);
        CenteredToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.setting);
        toolbar.setNavigationOnClickListener(v -> finish());

        RadioGroup rg_question_size = findViewById(R.id.rg_question_size);
        String excerciseSize = String.valueOf(Constant.getExcerciseSize(this));
        // Checks the button whose label equals the stored size, so a stored 10 checks the button
        // labelled 10. With no match, no button is checked.
        for (int i = 0; i < rg_question_size.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) rg_question_size.getChildAt(i);
            radioButton.setChecked(radioButton.getText().toString().equals(excerciseSize));
        }
        // The labels must be plain numbers, since parseInt reads them.
        rg_question_size.setOnCheckedChangeListener((group, checkedId) -> Constant.setExcerciseSize(this,
                Integer.parseInt(((RadioButton) findViewById(checkedId)).getText().toString())));

        // Speak type 1 to 3 maps to the group's children 0 to 2, so the buttons must stay in that
        // order.
        RadioGroup rg_speak_type = findViewById(R.id.rg_speak_type);
        ((RadioButton) rg_speak_type.getChildAt(Constant.getSpeakType(this) - 1)).setChecked(true);
        // indexOfChild + 1 turns the checked button back into a value from 1 to 3.
        rg_speak_type.setOnCheckedChangeListener((group, checkedId) -> Constant.setSpeakType(this,
                group.indexOfChild(findViewById(checkedId)) + 1));

        Switch switch_vibration = findViewById(R.id.switch_vibration);
        // Starts on when nothing was saved.
        switch_vibration.setChecked(Constant.getVibration(this));
        switch_vibration.setOnCheckedChangeListener((buttonView, isChecked) -> Constant.setVibration(this, isChecked));
    }
}
