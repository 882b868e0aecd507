/*
 * Ends a full-screen ad by calling the static AdManager.dismissListener and then nulling it,
 * whether the ad was dismissed or failed to show.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/**
 * Dismissal callback. The load callback argument is not used.
 */
public class NativeAdDismissCallback extends FullScreenContentCallback {
    public NativeAdDismissCallback(AdManagerInterstitialAdLoadCallback loadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    /**
     * A failed show is handled the same as a dismissal, so the stored listener is never left
     * waiting after an error.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    /**
     * Display start changes no state.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }

}
