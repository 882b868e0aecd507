/*
 * Calls the static AdManager.dismissListener when a full-screen ad is dismissed or fails to show,
 * then nulls it so a later event does not call it again.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public class NestedDismissCallback extends FullScreenContentCallback {
    /**
     * The load callback argument is ignored.
     */
    public NestedDismissCallback(AdManagerInterstitialAdLoadCallback loadCallback) {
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
     * Nothing is done when the ad appears; the listener stays pending.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }

}
