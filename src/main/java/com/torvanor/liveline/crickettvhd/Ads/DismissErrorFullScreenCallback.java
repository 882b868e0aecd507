/*
 * Holds no state of its own. Each event reads and clears the static listener on AdManager, so
 * whichever of dismissal or show failure comes first runs it, and a later event finds null and
 * does nothing.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial callback that releases the caller on both dismissal and show failure, so navigation
 * continues either way.
 */
public class DismissErrorFullScreenCallback extends FullScreenContentCallback {
    /**
     * The load callback argument is accepted but not stored.
     */
    public DismissErrorFullScreenCallback(InterstitialAdLoadCallback loadCallback) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }

    }
}
