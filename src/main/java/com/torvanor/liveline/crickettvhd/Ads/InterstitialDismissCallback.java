package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Callback shared by the interstitial loads. The constructor argument is unused.
 */
public class InterstitialDismissCallback extends FullScreenContentCallback {
    public InterstitialDismissCallback(InterstitialAdLoadCallback loadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Reads and clears the static listener, so only one dismissal notifies, even when several
        // ads share it.
        if (AdManager.dismissListener != null) {
            // Notify via the listener and then clear it so it's only called once.
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show lets the caller go on.
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

}
