/*
 * Ties full-screen ad completion to the static AdManager.dismissListener: on dismissal or a failed
 * show it is called once and then set to null.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/**
 * Dismissal callback. The load callback argument is not used.
 */
public class NativeDismissCallback extends FullScreenContentCallback {
    public NativeDismissCallback(AdManagerInterstitialAdLoadCallback loadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    /**
     * Failure takes the dismissal path, so code waiting on the listener continues even when no ad
     * appears.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    /**
     * The listener stays stored while the ad is on screen.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }

}
