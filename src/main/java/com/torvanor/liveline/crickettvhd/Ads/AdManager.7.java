package com.torvanor.liveline.crickettvhd.Ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.wortise.ads.banner.BannerAd;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.Objects;
import unnamed.AdLoadHelper;
import unnamed.AdConfig;

/**
 * Keeps one cached instance per ad slot and network, each paired with a "loaded" flag. Every
 * loader checks the primary slot's flag first and returns early, so a second call after a
 * successful load makes no new request. Flags are only ever set to true here; nothing in this
 * class clears them.
 */
public class AdManager {
    /**
     * Every loader reads only element 0, and does nothing when the list is null or empty. Fill
     * this list before calling any loader, or the calls are silent no-ops.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();

    public static AdManager instance;
    /**
     * Shared by every loader and callback. It must be set before the first load call, because each
     * ad object and request is built from it.
     */
    public static Context context;

    public static AdView admobBanner;
    public static boolean admobBannerLoaded;

    public static com.facebook.ads.AdView facebookBannerView;
    public static boolean facebookBannerLoaded;

    public static AdManagerAdView adxBanner;
    public static boolean adxBannerLoaded;

    public static boolean admobNativeSecondaryLoaded;
    public static NativeAd admobNativeFallbackAd;

    public static boolean adxInterstitialLoaded;
    public static InterstitialAd admobInterstitialAd;

    public static boolean adManagerInterstitialLoaded;
    public static AdManagerInterstitialAd adManagerInterstitialAd;

    /**
     * One-shot hook. The Facebook and Wortise interstitial dismiss handlers call it once and then
     * set it to null, so it has to be set again before each show.
     */
    public static DismissListener dismissListener;

    public static boolean facebookInterstitialLoaded;
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;

    public static NativeAd nativeAdAlt;
    public static boolean nativeAdAltLoaded;

    public static boolean adxNativeReady;

    public static NativeBannerAd nativeBannerAd;
    public static boolean nativeBannerLoaded;

    public static BannerAd wortiseBannerAd;
    public static boolean wortiseBannerLoaded;

    public static NativeAd googleNativeFallback;
    public static boolean secondBannerLoaded;
    public static boolean admobFallbackReady;

    public static NativeAd admobFallbackAd;

    public static AdManagerAdView adManagerBannerAdSecond;
    public static com.facebook.ads.AdView facebookBannerView2;

    public static boolean appOpenLoaded;
    public static boolean appOpenBackupLoaded;
    public static boolean appOpenShowing;

    public com.wortise.ads.interstitial.InterstitialAd wortiseInterstitialAd;
    public Dialog loadingDialog;
    public com.wortise.ads.appopen.AppOpenAd wortiseAppOpenAd;
    /**
     * Despite its name, this acts as the "Wortise interstitial loaded" flag. It is set to true
     * only when the Wortise interstitial loads and is checked before a new Wortise request.
     */
    public boolean loading;
    public int retryCount;

    public interface DismissListener {
        void onDismissed();
    }

    /**
     * Loads a native ad using the AdMob native ID. On failure it falls back to a Wortise-served
     * Google native ad. Each chain stores its result in its own field (admobNativeFallbackAd or
     * googleNativeFallback), so callers must check both flags.
     */
    public void loadAdxWortiseNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Only the primary success flag stops a reload. A ready Wortise fallback does not, so
            // calling this again still sends a new AdMob request.
            if (admobNativeSecondaryLoaded) return;

            AdLoader.Builder builder = new AdLoader.Builder(
                    context,
                    adConfigs.get(0).getNativeId()
            );

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    admobNativeFallbackAd = nativeAd;
                    admobNativeSecondaryLoaded = true;
                }
            });

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                @SuppressLint("MissingPermission")
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    // Skips the fallback request if an earlier fallback already succeeded.
                    if (adxNativeReady) return;

                    // Fall back to a Wortise-served native ad
                    GoogleNativeAd googleNativeAd = new GoogleNativeAd(
                            context,
                            adConfigs.get(0).getWortiseNativeId(),
                            new GoogleNativeAd.Listener() {
                                @Override
                                public void onNativeLoaded(GoogleNativeAd nativeAd, NativeAd nativeAdData) {
                                    googleNativeFallback = nativeAdData;
                                    adxNativeReady = true;
                                }

                                @Override
                                public void onNativeFailed(GoogleNativeAd nativeAd, com.wortise.ads.AdError adError) {
                                    Objects.toString(adError);
                                    // A Wortise failure restarts the whole chain from the AdMob
                                    // request. No retry count or delay is applied, so while both
                                    // networks keep failing, this repeats back to back.
                                    loadAdxWortiseNative();
                                }

                                @Override
                                public void onNativeClicked(GoogleNativeAd nativeAd) {}

                                @Override
                                public void onNativeImpression(GoogleNativeAd nativeAd) {}
                            }
                    );

                    googleNativeAd.load();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build();

            // The request is started through the helper rather than called here directly.
            AdLoadHelper.load(adLoader);
        }
    }

    /**
     * Loads an interstitial, trying Ad Manager first and then AdMob. Despite the name, no banner
     * is involved. The three init*Banner methods share the same Ad Manager step and the same
     * adManagerInterstitialLoaded guard, and differ only in their fallback network.
     */
    public void initAdxAdmobBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Because this flag is shared, an Ad Manager interstitial loaded by any of the three
            // init methods stops all of them.
            if (adManagerInterstitialLoaded) return;

            String adUnitId = adConfigs.get(0).getAdxInterstitialId();

            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

            AdManagerInterstitialAd.load(context, adUnitId, adRequest, new AdManagerInterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    // The flag set by the AdMob fallback is checked, so an already cached AdMob
                    // interstitial is not requested again.
                    if (adxInterstitialLoaded) return;

                    String adUnitId = adConfigs.get(0).getAdmobInterstitialId();

                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            // An AdMob failure restarts from the Ad Manager request, with no limit
                            // on attempts.
                            initAdxAdmobBanner();
                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            admobInterstitialAd = interstitialAd;
                            adxInterstitialLoaded = true;

                            // Attached only after a successful load. The callback receives this
                            // load-callback object, not the AdManager.
                            admobInterstitialAd.setFullScreenContentCallback(new NestedRewardDismissCallback(this));
                        }
                    });
                }

                @Override
                public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);

                    adManagerInterstitialAd = interstitialAd;

                    adManagerInterstitialLoaded = true;
                    // Each init method attaches a different dismiss callback class to the same
                    // shared adManagerInterstitialAd. Whichever method's load succeeds last
                    // decides which callback applies.
                    adManagerInterstitialAd.setFullScreenContentCallback(new NativeDismissCallback(this));
                }
            });
        }
    }

    /**
     * Same two-step native chain as loadAdxWortiseNative, but it writes admobFallbackAd and
     * nativeAdAlt with their own flags. The two methods can hold separate native ads from the same
     * ad unit IDs at the same time.
     */
    public void loadGoogleNativeAd() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (admobFallbackReady) return;

            AdLoader.Builder builder = new AdLoader.Builder(
                    context,
                    adConfigs.get(0).getNativeId()
            );

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    admobFallbackAd = nativeAd;
                    admobFallbackReady = true;
                }
            });

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                @SuppressLint("MissingPermission")
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    if (nativeAdAltLoaded) return;

                    GoogleNativeAd googleNativeAd = new GoogleNativeAd(
                            context,
                            adConfigs.get(0).getWortiseNativeId(),
                            new GoogleNativeAd.Listener() {
                                @Override
                                public void onNativeLoaded(GoogleNativeAd nativeAd, NativeAd nativeAdData) {
                                    nativeAdAlt = nativeAdData;
                                    nativeAdAltLoaded = true;
                                }

                                @Override
                                public void onNativeFailed(GoogleNativeAd nativeAd, com.wortise.ads.AdError adError) {
                                    // Retries from the AdMob step each time Wortise fails, without
                                    // any limit.
                                    loadGoogleNativeAd();
                                }

                                @Override
                                public void onNativeClicked(GoogleNativeAd nativeAd) {}

                                @Override
                                public void onNativeImpression(GoogleNativeAd nativeAd) {}
                            }
                    );

                    googleNativeAd.load();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build();

            AdLoadHelper.load(adLoader);
        }
    }

    /**
     * Interstitial chain: Ad Manager first, then Facebook Audience Network.
     */
    public void initAdxFacebookBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adManagerInterstitialLoaded) return;

            String adUnitId = adConfigs.get(0).getAdxInterstitialId();

            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

            AdManagerInterstitialAd.load(context, adUnitId, adRequest, new AdManagerInterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    // Skips the Facebook request once a Facebook interstitial is cached.
                    if (facebookInterstitialLoaded) return;

                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(
                            context,
                            adConfigs.get(0).getFacebookInterstitialId()
                    );

                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Objects.toString(adError);
                            // A Facebook error restarts from the Ad Manager request, which is
                            // skipped if an Ad Manager interstitial loaded in the meantime.
                            initAdxFacebookBanner();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // The captured local instance is stored, not the Ad passed in, so the
                            // cached object is the one that can be shown.
                            facebookInterstitialAd = interstitialAd;
                            facebookInterstitialLoaded = true;
                        }

                        @Override
                        public void onAdClicked(Ad ad) {}

                        @Override
                        public void onLoggingImpression(Ad ad) {}

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {}

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            if (dismissListener != null) {
                                dismissListener.onDismissed();
                                dismissListener = null;
                            }
                        }
                    };

                    // The listener is attached through the load config. For Facebook ads,
                    // listeners are supplied at load time, not set on the view afterwards.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                }

                @Override
                public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);

                    adManagerInterstitialAd = interstitialAd;

                    adManagerInterstitialLoaded = true;
                    adManagerInterstitialAd.setFullScreenContentCallback(new NativeAdDismissCallback(this));
                }
            });
        }
    }

    /**
     * Banner chain: an AdMob adaptive banner at full width, then an Ad Manager banner of the same
     * size.
     */
    public void loadAdxBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (admobBannerLoaded) return;

            AdView adView = new AdView(context);

            // The banner height is calculated for the orientation at the time of loading. A banner
            // cached before rotation keeps that size.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH));
            adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
            adView.loadAd(new AdRequest.Builder().build());

            // The listener is attached after loadAd has been called. This works only if load
            // results are delivered asynchronously after this line runs.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    // Even when an Ad Manager banner is already cached, an AdMob failure returns
                    // here without retrying AdMob.
                    if (adxBannerLoaded) return;

                    // Fall back to an Ad Manager banner
                    AdManagerAdView adManagerAdView = new AdManagerAdView(context);
                    adManagerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH));
                    adManagerAdView.setAdUnitId(adConfigs.get(0).getAdxBannerId());
                    adManagerAdView.loadAd(new AdManagerAdRequest.Builder().build());

                    adManagerAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            // A failed Ad Manager banner restarts from the AdMob request, which
                            // stops once admobBannerLoaded becomes true.
                            loadAdxBanner();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adxBanner = adManagerAdView;
                            adxBannerLoaded = true;
                        }
                    });
                }

                @Override
                public void onAdLoaded() {
                    admobBanner = adView;
                    admobBannerLoaded = true;
                }
            });
        }
    }

    /**
     * Interstitial chain: Ad Manager first, then Wortise. Success on the Wortise side is tracked
     * by the instance field loading, not a static flag, so it applies per AdManager instance.
     */
    public void initAdxWortiseBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adManagerInterstitialLoaded) return;

            String adUnitId = adConfigs.get(0).getAdxInterstitialId();

            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

            AdManagerInterstitialAd.load(context, adUnitId, adRequest, new AdManagerInterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    if (loading) return;

                    com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(
                            context,
                            adConfigs.get(0).getWortiseInterstitialId()
                    );

                    // loadAd is called before setListener, so the load has to finish after this
                    // method returns for onInterstitialLoaded to be received.
                    interstitialAd.loadAd();

                    interstitialAd.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                        @Override
                        public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd ad) {
                            wortiseInterstitialAd = interstitialAd;
                            // Marks the Wortise interstitial as cached. This is the flag checked
                            // at the top of the failure branch.
                            loading = true;
                        }

                        @Override
                        public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd ad) {}

                        @Override
                        public void onInterstitialClicked(com.wortise.ads.interstitial.InterstitialAd ad) {}

                        @Override
                        public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd ad) {
                            if (dismissListener != null) {
                                dismissListener.onDismissed();
                                dismissListener = null;
                            }
                        }

                        @Override
                        public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd ad, com.wortise.ads.AdError adError) {
                            Objects.toString(adError);
                            // A Wortise failure restarts from the Ad Manager step, with no limit
                            // on attempts.
                            initAdxWortiseBanner();
                        }
                    });
                }

                @Override
                public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);

                    adManagerInterstitialAd = interstitialAd;

                    adManagerInterstitialLoaded = true;
                    adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenDismissCallback(this));
                }
            });
        }
    }

    /**
     * Banner chain: AdMob first, then a 50dp Facebook banner. It shares admobBanner and
     * admobBannerLoaded with loadAdxBanner, so an AdMob success in either method stops both.
     */
    public void loadFacebookBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (admobBannerLoaded) return;

            AdView adView = new AdView(context);
            AdRequest adRequest = new AdRequest.Builder().build();

            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH));
            adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                    com.facebook.ads.AdView adViews = new com.facebook.ads.AdView(
                            context,
                            adConfigs.get(0).getFacebookBannerId(),
                            com.facebook.ads.AdSize.BANNER_HEIGHT_50
                    );

                    com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // A Facebook error restarts from the AdMob request.
                            loadFacebookBanner();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            facebookBannerView = adViews;
                            facebookBannerLoaded = true;
                        }

                        @Override
                        public void onAdClicked(Ad ad) {}

                        @Override
                        public void onLoggingImpression(Ad ad) {}
                    };

                    // The Facebook listener is passed through the load config rather than set on
                    // the view.
                    adViews.loadAd(adViews.buildLoadAdConfig().withAdListener(adListener).build());
                }

                @Override
                public void onAdLoaded() {
                    admobBanner = adView;
                    admobBannerLoaded = true;
                }
            });
        }
    }

}
