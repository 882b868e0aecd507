// Stand-in for Google Mobile Ads' AdManagerInterstitialAd (Ad Manager / AdX): loads and shows like
// the InterstitialAd stand-in.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback loadCallback) {
        // Ignores context, ad unit id and request.
        MobileAds.post(() -> {
            if (MobileAds.failLoads) loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill"));
            else loadCallback.onAdLoaded(new AdManagerInterstitialAd());
        });
    }
}
