package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Full-screen callback that runs the one-shot listener on dismissal or on a show failure.
 */
public class ErrorLogFullScreenCallback extends FullScreenContentCallback {
    public ErrorLogFullScreenCallback(InterstitialAdLoadCallback loadCallback) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
        // Cleared after running so the continuation fires at most once.
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The caller goes on as after a dismissal.
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }
}
