/*
 * Keeps no state. Both events read the static listener on AdManager and null it after the call, so
 * only the first of dismissal or show failure runs the caller's continuation.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for Ad Manager interstitials. Dismissal, or a failure to show, fires the
 * one-shot listener.
 */
public class InterstitialDismissCallback2 extends FullScreenContentCallback {
    /**
     * The load callback passed in is not kept.
     */
    public InterstitialDismissCallback2(AdManagerInterstitialLoadCallback loadCallback) {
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
