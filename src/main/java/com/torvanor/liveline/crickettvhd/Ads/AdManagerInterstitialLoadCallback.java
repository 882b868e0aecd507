package com.torvanor.liveline.crickettvhd.Ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import unnamed.AdCounterStore;

/**
 * Ad Manager version of the interstitial cadence. The persisted counter decides whether this
 * loaded ad is shown or skipped.
 */
public class AdManagerInterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public AdManagerInterstitialLoadCallback(AdManager manager) {
        this.manager = manager;
    }

    public void onAdLoaded(AdManagerInterstitialAd adManagerInterstitialAd) {
        super.onAdLoaded(adManagerInterstitialAd);
        // The count is read from the store rather than kept in memory, so it survives restarts.
        manager.adCount = AdCounterStore.from(AdManager.context).getCount();
        // The ad shows once the count reaches the interval. With an interval of 2, count 1
        // becomes 2 and is skipped, and count 2 shows and resets to 1.
        if (manager.adCount < AdManager.adConfigs.get(0).getInterstitialInterval() || adManagerInterstitialAd == null) {
            manager.adCount++;
            AdCounterStore.from(AdManager.context).setCount(manager.adCount);
            // Skipped ads must release the caller immediately, because no dismiss callback
            // follows.
            if (AdManager.dismissListener != null) {
                AdManager.dismissListener.onDismissed();
                AdManager.dismissListener = null;
            }
        } else {
            // The count restarts at 1 after each show.
            AdCounterStore.from(AdManager.context).setCount(1);
            adManagerInterstitialAd.show((Activity) AdManager.context);
            AdManager.adManagerInterstitialLoaded = false;
            manager.initAdxInterstitial();
        }
        adManagerInterstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback2(this));
    }

    /**
     * On load failure, clear the flag and load the next Ad Manager interstitial; the caller goes
     * on.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.adManagerInterstitialLoaded = false;
        manager.initAdxInterstitial();
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }

    public final AdManager manager;
}
