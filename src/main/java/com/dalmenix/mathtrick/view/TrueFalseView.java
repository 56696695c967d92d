/*
 * Shows a two-card true/false answer panel, with card_1 tinted green and card_2 red. Tapping
 * either card sends the localized true or false string to the GetTrueFalse listener, if one is
 * set, and then fills the tapped card with the theme's primary colour.
 */
package com.dalmenix.mathtrick.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.util.Constant;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class TrueFalseView extends FrameLayout implements View.OnClickListener {

    Activity activity;
    CardView card_1, card_2;
    int primary_color;
    GetTrueFalse getTrueFalse;

    @Override
    public void onClick(View view) {
        String trueFalse = null;

        // Only card_2 maps to false. Any other clicked view, card_1 included, maps to true.
        if (view == card_2) {
            trueFalse = getContext().getString(R.string.str_false);
        } else {
            trueFalse = getContext().getString(R.string.str_true);
        }

        // The listener is notified before the tapped card is recoloured.
        if (getTrueFalse != null) {
            getTrueFalse.getTrueFalse(trueFalse);
        }

        // The cast holds because only the two cards are registered as click sources.
        CardView cardView = (CardView) view;
        // This replaces the green or red set in init, and nothing in this class restores it.
        cardView.setCardBackgroundColor(Constant.getThemeColor(activity, R.attr.colorPrimary));
    }

    public void setTrueFalseClickListener(GetTrueFalse listener) {
        this.getTrueFalse = listener;
    }

    public TrueFalseView(Activity activity, int primary_color) {
        super(activity);
        this.activity = activity;
        this.primary_color = primary_color;
        init();
    }

    private void init() {
        LayoutInflater li = LayoutInflater.from(getContext());
        // The layout is inflated without a parent, and its root is attached by addView at the end
        // of init.
        View view = li.inflate(R.layout.layout_true_false, null);


        card_1 = view.findViewById(R.id.card_1);
        card_2 = view.findViewById(R.id.card_2);
        setclickListener(card_1);
        setclickListener(card_2);

        //Card Click Animations
        PushDownAnim.setPushDownAnimTo(card_2, card_1)
                .setScale(PushDownAnim.MODE_SCALE, 0.89f)
                .setDurationPush(50)
                .setDurationRelease(125);

        card_1.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.right_green_color));
        card_2.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.wrong_red_color));
        addView(view);
    }

    /**
     * Public, so any other view registered here reports true when tapped and must be a CardView.
     */
    public void setclickListener(View view) {
        view.setOnClickListener(this);
    }

    public interface GetTrueFalse {
        void getTrueFalse(String value);
    }
}
