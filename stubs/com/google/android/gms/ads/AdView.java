/*
 * Stand-in for the ad service's banner view (stubs/, see README): an ad service is not rebuilt
 * here. It takes its place in the layouts and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
