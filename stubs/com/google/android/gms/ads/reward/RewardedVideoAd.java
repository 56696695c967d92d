/*
 * Stand-in for the ad service's rewarded video (stubs/, see README): no video is played. A
 * loaded "video" shown once runs its callbacks on the main thread after show() returns (opened,
 * started, completed, rewarded, closed); destroy() stops further loads, and a video already
 * shown still closes.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded, destroyed;

    public void loadAd(String adUnitId, AdRequest adRequest) {
        loaded = !destroyed;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Runnable[] steps = {
                () -> listener.onRewardedVideoAdOpened(),
                () -> listener.onRewardedVideoStarted(),
                () -> listener.onRewardedVideoCompleted(),
                () -> listener.onRewarded(new RewardItem()),
                () -> listener.onRewardedVideoAdClosed()};
        handler.post(() -> {
            for (Runnable step : steps) {
                if (listener == null) {
                    return;
                }
                step.run();
            }
        });
    }

    public void destroy(Context context) {
        destroyed = true;
        loaded = false;
    }
}
