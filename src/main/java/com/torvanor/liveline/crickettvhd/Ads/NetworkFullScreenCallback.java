/*
 * Full-screen callback for app open ads that reloads an ad for the network it was built with, then
 * runs the pending dismiss listener. The network name is matched without regard to case against
 * admob, adx and wortise. Any other name skips the reload but still releases the caller.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class NetworkFullScreenCallback extends FullScreenContentCallback {
    public final AdManager manager;
    public final String network;

    public NetworkFullScreenCallback(AdManager manager, String network) {
        this.manager = manager;
        this.network = network;
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
        // Both cached Google app open ads are dropped on dismissal, whatever the network, before
        // the reload.
        AdManager.admobAppOpenAd = null;
        AdManager.adxAppOpenAd = null;
        if (network.equalsIgnoreCase("admob")) {
            manager.initAdmobAppOpen();
        } else if (network.equalsIgnoreCase("adx")) {
            manager.initAdxAppOpen();
        } else if (network.equalsIgnoreCase("wortise")) {
            manager.initWortiseAppOpen();
        }

        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }

    }

    /**
     * A show failure reloads, and then runs the caller's continuation as a dismissal does.
     */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Unlike dismissal, a show failure does not clear the cached ads.
        if (network.equalsIgnoreCase("admob")) {
            manager.initAdmobAppOpen();
        } else if (network.equalsIgnoreCase("adx")) {
            manager.initAdxAppOpen();
        } else if (network.equalsIgnoreCase("wortise")) {
            manager.initWortiseAppOpen();
        }
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }
}
