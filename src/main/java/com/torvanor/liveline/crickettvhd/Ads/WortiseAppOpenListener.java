/*
 * Handles a Wortise app open ad and falls back to Google app open ads when Wortise fails. The
 * chain runs Wortise, then an AdMob unit using manager.buildAdRequest, then an Ad Manager unit
 * using manager.buildAdManagerRequest, each id read from the first ad config. A Google ad that
 * loads is shown at once and given the manager's shared fullScreenCallback, while a Wortise ad
 * releases the caller itself on dismissal. Every show casts AdManager.context to an Activity.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.wortise.ads.AdError;
import com.wortise.ads.appopen.AppOpenAd;

public class WortiseAppOpenListener implements AppOpenAd.Listener{
    public final AdManager manager;
    @Override
    public void onAppOpenLoaded(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
        // The ad is shown only when the SDK reports it available.
        if (appOpenAd.isAvailable())
            appOpenAd.showAd((Activity) AdManager.context);

    }

    @Override
    public void onAppOpenShown(com.wortise.ads.appopen.AppOpenAd appOpenAd) {

    }

    @Override
    public void onAppOpenFailed(com.wortise.ads.appopen.AppOpenAd appOpenAd, AdError adError) {
        // Second step is the AdMob load, and its failure builds and loads the third step.
        com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback secondaryCallback = new com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd appOpenAd1) {
                super.onAdLoaded(appOpenAd1);
                appOpenAd1.show((Activity) AdManager.context);
                appOpenAd1.setFullScreenContentCallback(manager.fullScreenCallback);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Third step loads the Ad Manager unit, read from the AdX app open id.
                com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback thirdCallback = new com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd appOpenAd2) {
                        super.onAdLoaded(appOpenAd2);
                        appOpenAd2.show((Activity) AdManager.context);
                        appOpenAd2.setFullScreenContentCallback(manager.fullScreenCallback);

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The end of the chain: the caller goes on without an ad.
                        super.onAdFailedToLoad(loadAdError);
                        if (AdManager.dismissListener != null) {
                            AdManager.dismissListener.onDismissed();
                            AdManager.dismissListener = null;
                        }
                    }
                };
                com.google.android.gms.ads.appopen.AppOpenAd.load(AdManager.context, AdManager.adConfigs.get(0).getAdxAppOpenId(), manager.buildAdManagerRequest(), com.google.android.gms.ads.appopen.AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, thirdCallback);            }
        };
        // The AdMob request starts here, after its callback chain is built.
        com.google.android.gms.ads.appopen.AppOpenAd.load(AdManager.context, AdManager.adConfigs.get(0).getAdmobAppOpenId(), manager.buildAdRequest(), com.google.android.gms.ads.appopen.AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, secondaryCallback);

    }

    @Override
    public void onAppOpenClicked(com.wortise.ads.appopen.AppOpenAd appOpenAd) {

    }

    @Override
    public void onAppOpenDismissed(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
        // Calls the listener once and clears it, so a later event does not repeat the navigation.
        if (AdManager.dismissListener != null) {
            AdManager.dismissListener.onDismissed();
            AdManager.dismissListener = null;
        }

    }

    /**
     * Keeps the manager for its request builders and shared full-screen callback.
     */
    public WortiseAppOpenListener(AdManager manager) {
        this.manager = manager;
    }
}
