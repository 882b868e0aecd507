/*
 * Decides, when a Facebook interstitial loads, whether to show it, using a stored counter and the
 * configured interval. The counter is read from and written back to AdCounterStore, so it persists
 * between loads. A skipped or failed load releases the caller at once, while a shown ad releases
 * it on dismissal.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import unnamed.AdCounterStore;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final InterstitialAd ad;
    public final AdManager manager;

    public FacebookInterstitialListener(AdManager manager, InterstitialAd ad) {
        this.manager = manager;
        this.ad = ad;

    }

    /**
     * The error clears the loaded flag and starts a new Facebook load before the caller is
     * released.
     */
    public void onError(Ad ad, AdError adError) {
        AdManager.facebookInterstitialLoaded = false;
        manager.initFacebookInterstitial();
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    public void onAdLoaded(Ad ad) {
        manager.adCount = AdCounterStore.from(AdManager.context).getCount();
        // The check uses the ad given to the constructor, not the callback argument. With an
        // interval of 2, count 1 becomes 2 and is skipped, and count 2 shows and resets to 1.
        if (manager.adCount < AdManager.adConfigs.get(0).getInterstitialInterval() || this.ad == null) {
            manager.adCount++;
            AdCounterStore.from(AdManager.context).setCount(manager.adCount);
            if (AdManager.dismissListener != null) {
                AdManager.dismissListener.onDismissed();
                AdManager.dismissListener = null;
            }
        } else {
            AdCounterStore.from(AdManager.context).setCount(1);
            this.ad.show();
            AdManager.facebookInterstitialLoaded = false;
            manager.initFacebookInterstitial();
        }
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }
}
