/*
 * Full-screen ad callback whose only effect is on the static AdManager.dismissListener. It reads
 * the field fresh on each event, so whichever listener is stored when the ad ends is the one that
 * is called.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public class NestedAppOpenErrorCallback extends FullScreenContentCallback {
    /**
     * The load callback argument is not kept.
     */
    public NestedAppOpenErrorCallback(AdManagerInterstitialAdLoadCallback loadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Notifies the shared listener and clears it. Show failures notify too.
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
     * The start of display changes nothing.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }

}
