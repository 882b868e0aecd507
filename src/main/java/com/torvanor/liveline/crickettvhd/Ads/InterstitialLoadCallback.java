package com.torvanor.liveline.crickettvhd.Ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import unnamed.AdCounterStore;

/**
 * Handles AdMob interstitial loads. It shows only every Nth loaded ad, where N is the configured
 * interstitial interval, counted in the persisted store.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public InterstitialLoadCallback(AdManager manager) {
        this.manager = manager;
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Reload the count from the store on every load, so the cadence holds across instances and
        // restarts.
        manager.adCount = AdCounterStore.from(AdManager.context).getCount();
        // Example with an interval of 3. Stored counts 1 and 2 are bumped to 2 and 3 without
        // showing. At 3 or more the ad is shown and the count resets to 1.
        if (manager.adCount < AdManager.adConfigs.get(0).getInterstitialInterval() || interstitialAd == null) {
            manager.adCount++;
            AdCounterStore.from(AdManager.context).setCount(manager.adCount);
            // When the ad is skipped, the caller continues right away. No dismiss event will come.
            if (AdManager.dismissListener != null) {
                AdManager.dismissListener.onDismissed();
                AdManager.dismissListener = null;
            }
        } else {
            // Reset to 1, not 0, so the next show again needs interval minus one skipped loads.
            AdCounterStore.from(AdManager.context).setCount(1);
            interstitialAd.show((Activity) AdManager.context);
            AdManager.admobInterstitialLoaded = false;
            manager.initAdmobInterstitial();
        }
        interstitialAd.setFullScreenContentCallback(new ShowErrorFullScreenCallback(this));
    }

    /**
     * A failed load clears the loaded flag and loads the next AdMob interstitial, and the caller
     * goes on without an ad.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.admobInterstitialLoaded = false;
        manager.initAdmobInterstitial();
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    public final AdManager manager;
}
