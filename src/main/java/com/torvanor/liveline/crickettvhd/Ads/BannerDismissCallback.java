package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Dismissal callback built from a banner load callback, which it does not keep.
 */
public class BannerDismissCallback extends FullScreenContentCallback {
    public BannerDismissCallback(InterstitialAdLoadCallback bannerLoadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Calls the pending listener once and then clears it, so a repeat dismissal is ignored.
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        String error = adError.getMessage();
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

}
