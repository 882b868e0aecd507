/*
 * Full-screen callback for Ad Manager interstitials that runs AdManager's pending dismiss listener
 * on dismissal or on a show failure. It then clears the listener, so a second event does nothing.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public class NestedDismissErrorFullScreenCallback extends FullScreenContentCallback {
    /**
     * The load callback argument is ignored, and the class keeps no fields.
     */
    public NestedDismissErrorFullScreenCallback(AdManagerInterstitialAdLoadCallback loadCallback) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }

    }
}
