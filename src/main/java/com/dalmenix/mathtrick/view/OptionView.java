/*
 * Shows a four-answer multiple-choice panel built from an inflated layout. The first four strings
 * of the option list go on buttons a to d, which sit in cards 1 to 4 tinted with the theme's cell
 * and text colours. Tapping a button fills its card with the theme's primary colour, turns its
 * text white and reports that button's text to the GetTextFromOptionLayout listener, if one is
 * set. A later tap does not clear an earlier highlight.
 */
package com.dalmenix.mathtrick.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.util.Constant;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

/**
 * The view is its own click listener, so one onClick handles all four buttons.
 */
public class OptionView extends FrameLayout implements View.OnClickListener {

    Activity ac;
    List<String> optionList;
    TextView btn_a, btn_b, btn_c, btn_d;
    CardView card_1, card_2, card_3, card_4;
    /**
     * Set from the constructor, then overwritten on each click by the theme's colorPrimary.
     */
    int primary_color;
    GetTextFromOptionLayout getTextFromOptionLayout;


    @Override
    public void onClick(View view) {
        primary_color = Constant.getThemeColor(ac, R.attr.colorPrimary);
        // Stays null when the clicked view matches none of the four button ids, and the listener
        // then receives null.
        String optionText = null;

        if (view.getId() == R.id.btn_a) {
            optionText = btn_a.getText().toString();
            card_1.setCardBackgroundColor(primary_color);
        } else if (view.getId() == R.id.btn_b) {
            optionText = btn_b.getText().toString();
            card_2.setCardBackgroundColor(primary_color);
        } else if (view.getId() == R.id.btn_c) {
            optionText = btn_c.getText().toString();
            card_3.setCardBackgroundColor(primary_color);
        } else if (view.getId() == R.id.btn_d) {
            optionText = btn_d.getText().toString();
            card_4.setCardBackgroundColor(primary_color);
        }

        ((TextView) view).setTextColor(Color.WHITE);
        if (getTextFromOptionLayout != null) {
            getTextFromOptionLayout.getTextFRomOption(optionText);
        }
    }

    public void setOptionClickListener(GetTextFromOptionLayout textFromOptionLayout) {
        this.getTextFromOptionLayout = textFromOptionLayout;
    }

    /**
     * optionList needs at least four entries, or init throws IndexOutOfBoundsException at get(3).
     * Entries beyond the fourth are ignored.
     */
    public OptionView(Activity ac, List<String> optionList, int primary_color) {
        super(ac);
        this.ac = ac;
        this.optionList = optionList;
        this.primary_color = primary_color;
        init();
    }

    private void init() {
        LayoutInflater li = LayoutInflater.from(getContext());
        // The layout is inflated without a parent, so its root is attached only at the addView
        // call at the end of init.
        View view = li.inflate(R.layout.layout_option, null);
        btn_a = view.findViewById(R.id.btn_a);
        btn_b = view.findViewById(R.id.btn_b);
        btn_c = view.findViewById(R.id.btn_c);
        btn_d = view.findViewById(R.id.btn_d);

        card_1 = view.findViewById(R.id.card_1);
        card_2 = view.findViewById(R.id.card_2);
        card_3 = view.findViewById(R.id.card_3);
        card_4 = view.findViewById(R.id.card_4);


        setclickListener(btn_a);
        setclickListener(btn_b);
        setclickListener(btn_c);
        setclickListener(btn_d);

        btn_a.setText(optionList.get(0));
        btn_b.setText(optionList.get(1));
        btn_c.setText(optionList.get(2));
        btn_d.setText(optionList.get(3));


        // Both colours are resolved from the activity's theme. They reset every card and button to
        // the unselected look.
        int cellColor = Constant.getThemeColor(ac, R.attr.theme_cell_color);
        int textColor = Constant.getThemeColor(ac, R.attr.theme_text_color);


        btn_a.setTextColor(textColor);
        btn_b.setTextColor(textColor);
        btn_c.setTextColor(textColor);
        btn_d.setTextColor(textColor);

        card_1.setCardBackgroundColor(cellColor);
        card_2.setCardBackgroundColor(cellColor);
        card_3.setCardBackgroundColor(cellColor);
        card_4.setCardBackgroundColor(cellColor);

        //Card Click Animations
        PushDownAnim.setPushDownAnimTo(card_1, card_2, card_3, card_4)
                .setScale(PushDownAnim.MODE_SCALE, 0.89f)
                .setDurationPush(50)
                .setDurationRelease(125);

        addView(view);
    }

    /**
     * Public, so callers can route other views to onClick, which then casts them to TextView.
     */
    public void setclickListener(View view) {
        view.setOnClickListener(this);
    }

    /**
     * Receives the text of the tapped button, or null for an unrecognised view.
     */
    public interface GetTextFromOptionLayout {
        void getTextFRomOption(String optionsText);
    }
}
