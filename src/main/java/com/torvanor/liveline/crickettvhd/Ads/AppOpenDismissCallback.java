/*
 * Hands the end of a full-screen ad to the static AdManager.dismissListener: dismissal or a failed
 * show calls it and then sets it to null, so a repeat event finds nothing to call.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public class AppOpenDismissCallback extends FullScreenContentCallback {
    /**
     * The load callback argument is neither stored nor used.
     */
    public AppOpenDismissCallback(AdManagerInterstitialAdLoadCallback loadCallback) {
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
     * The start of display does nothing; the listener waits for dismissal or failure.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }

}
