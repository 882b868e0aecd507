/*
 * Loads app open ads in a fallback chain and shows the first one that arrives, casting the context
 * held by AdManager to an Activity. A first AdMob failure retries the same AdMob unit through the
 * inner callback. A second failure moves to a Wortise app open ad. Google ads hand their
 * full-screen events to the manager's shared callback, while the Wortise listener releases the
 * pending dismiss listener itself.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.wortise.ads.AdError;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public AppOpenLoadCallback(AdManager manager) {
        this.manager = manager;
    }

    /**
     * A loaded ad is shown at once, and its dismissal handling comes from the manager's
     * fullScreenCallback.
     */
    public void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        appOpenAd.show((Activity) AdManager.context);
        appOpenAd.setFullScreenContentCallback(manager.fullScreenCallback);
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Second attempt with the same AdMob unit, in the same orientation as the first request.
        AppOpenAd.AppOpenAdLoadCallback secondaryCallback = new AppOpenLoadCallback.AppOpenLoadCallback2();
        AppOpenAd.load(AdManager.context, AdManager.adConfigs.get(0).getAdmobAppOpenId(), manager.buildAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, secondaryCallback);
    }

    /**
     * This is an inner class, not a static one, so it reads the outer instance's manager field.
     */
    class AppOpenLoadCallback2 extends AppOpenAd.AppOpenAdLoadCallback {
        AppOpenLoadCallback2() {
        }

        public void onAdLoaded(AppOpenAd appOpenAd) {
            super.onAdLoaded(appOpenAd);
            appOpenAd.show((Activity) AdManager.context);
            appOpenAd.setFullScreenContentCallback(manager.fullScreenCallback);
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Last fallback: a Wortise app open ad built from the Wortise id in the first config.
            com.wortise.ads.appopen.AppOpenAd appOpenAd = new com.wortise.ads.appopen.AppOpenAd(AdManager.context, AdManager.adConfigs.get(0).getWortiseAppOpenId());
            appOpenAd.loadAd();
            appOpenAd.setListener(new com.wortise.ads.appopen.AppOpenAd.Listener() {
                @Override
                public void onAppOpenLoaded(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                    if (appOpenAd.isAvailable())
                        appOpenAd.showAd((Activity) AdManager.context);
                }

                @Override
                public void onAppOpenShown(com.wortise.ads.appopen.AppOpenAd appOpenAd) {

                }

                // A Wortise failure ends the chain, and the caller goes on without an ad.
                @Override
                public void onAppOpenFailed(com.wortise.ads.appopen.AppOpenAd appOpenAd, AdError adError) {
                    if (AdManager.dismissListener != null) {
                        AdManager.dismissListener.onDismissed();
                        AdManager.dismissListener = null;
                    }
                }

                @Override
                public void onAppOpenClicked(com.wortise.ads.appopen.AppOpenAd appOpenAd) {

                }

                // Dismissal runs the one-shot listener and clears it, so the caller's continuation
                // runs once.
                @Override
                public void onAppOpenDismissed(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                    if (AdManager.dismissListener != null) {
                        AdManager.dismissListener.onDismissed();
                        AdManager.dismissListener = null;
                    }
                }
            });

        }
    }

    /**
     * The manager whose fullScreenCallback and request builder both Google callbacks use.
     */
    public final AdManager manager;
}
