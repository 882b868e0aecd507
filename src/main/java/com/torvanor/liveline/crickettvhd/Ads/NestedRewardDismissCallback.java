package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Dismissal callback. The constructor argument is ignored.
 */
public class NestedRewardDismissCallback extends FullScreenContentCallback {
    public NestedRewardDismissCallback(InterstitialAdLoadCallback nestedAppOpenLoadCallback1) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Notifies the shared listener once and clears it. Show failures do the same.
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
