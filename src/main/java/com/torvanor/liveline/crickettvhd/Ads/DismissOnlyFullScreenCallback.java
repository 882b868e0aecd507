package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Full-screen callback that reacts to dismissal and to a show failure alike. Show events are
 * ignored, and the constructor argument is not kept.
 */
public class DismissOnlyFullScreenCallback extends FullScreenContentCallback {
    public DismissOnlyFullScreenCallback(InterstitialAdLoadCallback loadCallback) {
    }

    public void onAdDismissedFullScreenContent() {
        // The listener is one-shot. It is cleared after the call so a later dismiss event cannot
        // run the same continuation twice.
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

    public void onAdShowedFullScreenContent() {
    }
}
