/*
 * Signals the end of a full-screen ad through the static AdManager.dismissListener, calling it and
 * then clearing it on both dismissal and a failed show.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public class NestedNativeDismissCallback extends FullScreenContentCallback {
    /**
     * The load callback passed in is discarded.
     */
    public NestedNativeDismissCallback(AdManagerInterstitialAdLoadCallback loadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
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
     * Display start leaves the stored listener untouched.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }

}
