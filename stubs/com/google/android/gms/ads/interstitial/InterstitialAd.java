// Stand-in for Google Mobile Ads' InterstitialAd (AdMob): a load answers on the main looper (failing
// with MobileAds.failLoads); show() "shows" the ad and at once reports it shown and dismissed (or,
// with MobileAds.failShows, not shown).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        MobileAds.post(() -> {
            if (MobileAds.failLoads) loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill"));
            else loadCallback.onAdLoaded(new InterstitialAd());
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        MobileAds.post(() -> {
            // With no callback set nothing happens here, while the SDK still shows the ad.
            if (callback != null && MobileAds.failShows) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "Not shown"));
            } else if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
