package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback used for AdMob interstitials. Dismissal runs the pending listener. A show
 * failure only reads the error message.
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
     * The message is read but not stored or logged, so a failed show leaves the dismiss listener
     * pending.
     */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        adError.getMessage();
    }
}
