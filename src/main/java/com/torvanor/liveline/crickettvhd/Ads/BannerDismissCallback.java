/*
 * Completes a full-screen ad by calling the static AdManager.dismissListener on dismissal or on a
 * failed show, and nulls it right after so this callback fires it at most once per assignment.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Dismissal callback built from an interstitial load callback, which it does not keep.
 */
public class BannerDismissCallback extends FullScreenContentCallback {
    public BannerDismissCallback(InterstitialAdLoadCallback loadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    /**
     * A failed show is treated as a dismissal, so the waiting caller still moves on.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    /**
     * Nothing happens when the ad appears.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }

}
