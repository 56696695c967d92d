/*
 * Builds a keypad by inflating its layout and listening to each direct child of it, then hands
 * each tap to the GetTextFromInputLayout set through setInputClickListener. Delete, done and every
 * other key map to removeText, doneAnswer and getText with the key's label. Taps before a listener
 * is set are dropped.
 */
package com.dalmenix.mathtrick.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalmenix.mathtrick.R;

/**
 * The keypad for typed answers: a key hands on its text, delete removes a character and done
 * checks the answer.
 */
public class InputView extends FrameLayout implements View.OnClickListener {

    GetTextFromInputLayout getTextFromInputLayout;

    public InputView(Activity activity) {
        super(activity);
        // Inflated without attaching so the keypad can be added once, explicitly, after its
        // children are wired.
        ViewGroup keypad = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.layout_input, this, false);
        // Only direct children get this listener, so a key nested inside another group would never
        // report.
        for (int i = 0; i < keypad.getChildCount(); i++) {
            keypad.getChildAt(i).setOnClickListener(this);
        }
        addView(keypad);
    }

    public void setInputClickListener(GetTextFromInputLayout getTextFromInputLayout) {
        this.getTextFromInputLayout = getTextFromInputLayout;
    }

    @Override
    public void onClick(View view) {
        if (getTextFromInputLayout == null) {
            return;
        }
        if (view.getId() == R.id.btn_delete) {
            getTextFromInputLayout.removeText();
        } else if (view.getId() == R.id.btn_done) {
            getTextFromInputLayout.doneAnswer();
        } else {
            // Any child other than delete and done must be a TextView, since its label is cast and
            // passed on as the typed text.
            getTextFromInputLayout.getText(((TextView) view).getText().toString());
        }
    }

    public interface GetTextFromInputLayout {
        void getText(String value);

        void removeText();

        void doneAnswer();
    }
}
