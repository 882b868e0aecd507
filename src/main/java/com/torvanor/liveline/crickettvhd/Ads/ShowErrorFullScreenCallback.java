package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback used for AdMob interstitials. Dismissal, or a show failure, runs the
 * pending listener.
 */
public class ShowErrorFullScreenCallback extends FullScreenContentCallback {
    public ShowErrorFullScreenCallback(InterstitialLoadCallback loadCallback) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
        // Run the pending continuation once, then clear it so it is not reused by a later ad.
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    /**
     * The pending listener runs, so the caller is not left waiting.
     */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }
}
