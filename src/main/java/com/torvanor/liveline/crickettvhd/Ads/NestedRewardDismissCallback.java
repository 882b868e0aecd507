/*
 * Full-screen content callback tied to the shared static AdManager.dismissListener. It keeps no
 * state of its own, so every instance behaves the same.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class NestedRewardDismissCallback extends FullScreenContentCallback {
    /**
     * The load callback passed in is discarded.
     */
    public NestedRewardDismissCallback(InterstitialAdLoadCallback loadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Notifies the shared listener once and clears it. Show failures do the same.
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    /**
     * Nothing is done when the ad starts showing; the listener stays stored until the ad ends.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }

}
