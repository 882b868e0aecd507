/*
 * Lets a waiting caller continue after a full-screen ad: both dismissal and a failed show invoke
 * the static AdManager.dismissListener and then clear it.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public class FullScreenDismissCallback extends FullScreenContentCallback {
    /**
     * The load callback argument is ignored.
     */
    public FullScreenDismissCallback(AdManagerInterstitialAdLoadCallback loadCallback) {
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
     * Showing the ad leaves the listener pending.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }

}
