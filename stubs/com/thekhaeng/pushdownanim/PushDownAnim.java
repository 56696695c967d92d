/*
 * Replacement for the press-animation library (stubs/, see README), written from its callers:
 * a pressed view shrinks to the given scale and grows back when released. It animates on the
 * view's pressed state (a card also counts as pressed while a child of it is), so the views'
 * own clicks are left alone.
 */
package com.thekhaeng.pushdownanim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;
import android.view.ViewGroup;

public class PushDownAnim {

    public static final int MODE_SCALE = 0;
    private final View[] views;
    private float scale = 0.97f;
    private long durationPush = 50, durationRelease = 125;

    private PushDownAnim(View... views) {
        this.views = views;
    }

    public static PushDownAnim setPushDownAnimTo(View... views) {
        return new PushDownAnim(views).apply();
    }

    public PushDownAnim setScale(int mode, float scale) {
        this.scale = scale;
        return apply();
    }

    public PushDownAnim setDurationPush(long duration) {
        this.durationPush = duration;
        return apply();
    }

    public PushDownAnim setDurationRelease(long duration) {
        this.durationRelease = duration;
        return apply();
    }

    private PushDownAnim apply() {
        for (View view : views) {
            if (view instanceof ViewGroup) {
                ((ViewGroup) view).setAddStatesFromChildren(true);
            }
            StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(new int[]{android.R.attr.state_pressed}, scaleTo(scale, durationPush));
            stateListAnimator.addState(new int[0], scaleTo(1f, durationRelease));
            view.setStateListAnimator(stateListAnimator);
        }
        return this;
    }

    private static AnimatorSet scaleTo(float scale, long duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(null, View.SCALE_X, scale), ObjectAnimator.ofFloat(null, View.SCALE_Y, scale));
        animatorSet.setDuration(duration);
        return animatorSet;
    }
}
