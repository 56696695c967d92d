/*
 * Stand-in for the ad service's reward (stubs/, see README): the app reads nothing from it.
 */
package com.google.android.gms.ads.reward;

public class RewardItem {
}
