package com.torvanor.liveline.crickettvhd.Ads;

import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import unnamed.AdCounterStore;

/**
 * Wortise interstitial listener. It uses the same counter cadence as the other networks and shows
 * the stored ad instance.
 */
public class WortiseInterstitialListener implements InterstitialAd.Listener{
    public final InterstitialAd ad;
    public final AdManager manager;

    public WortiseInterstitialListener(AdManager manager, InterstitialAd ad) {
        this.manager = manager;
        this.ad = ad;

    }


    @Override
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
        // Re-read the count on each load so the cadence is shared and persisted.
        manager.adCount = AdCounterStore.from(AdManager.context).getCount();
        // A show happens once the count reaches the interval. For example, with an interval of
        // 3, counts 1 and 2 increment and are skipped, and 3 shows.
        if (manager.adCount < AdManager.adConfigs.get(0).getInterstitialInterval() || ad == null) {
            manager.adCount++;
            AdCounterStore.from(AdManager.context).setCount(manager.adCount);
            // No ad is shown, so the caller is released here instead of on dismissal.
            if (AdManager.dismissListener != null) {
                AdManager.dismissListener.onDismissed();
                AdManager.dismissListener = null;
            }
        } else {
            // Reset before showing, so the next show needs a fresh run of skipped loads.
            AdCounterStore.from(AdManager.context).setCount(1);
            ad.showAd();
            // Clear the loaded flag so another load may start.
            manager.wortiseInterstitialLoaded = false;
            manager.initWortiseInterstitial();
        }

    }

    @Override
    public void onInterstitialFailed(InterstitialAd interstitialAd, AdError adError) {
        // On failure, clear the loaded flag and load the next Wortise interstitial; the caller
        // goes on without an ad.
        manager.wortiseInterstitialLoaded = false;
        manager.initWortiseInterstitial();
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }

    }

    @Override
    public void onInterstitialShown(InterstitialAd interstitialAd) {

    }

    @Override
    public void onInterstitialClicked(InterstitialAd interstitialAd) {

    }

    @Override
    public void onInterstitialDismissed(InterstitialAd interstitialAd) {
        // One-shot continuation, cleared after running.
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }
    }
}
