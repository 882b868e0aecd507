package com.torvanor.liveline.crickettvhd.Ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.Objects;
import unnamed.AdLoadHelper;
import unnamed.AdConfig;
import unnamed.AdRequestHelper;

/**
 * Ad state is held in static fields, so all instances share the same loaded ads and flags.
 */
public class AdManager {

    public static boolean admobNativeFallbackLoaded;
    public static boolean facebookNativeLoaded;
    public static boolean googleNativeLoaded;
    public static NativeAd adxNativeAd;
    public static com.facebook.ads.NativeAd facebookNativeAd;
    public static NativeAd wortiseNativeAd;
    public static boolean adLoaderNativeLoaded;
    public static boolean admobFallbackReady;
    public static boolean nativeBannerLoaded;
    public static NativeAd adLoaderNativeAd;
    public static NativeAd admobFallbackAd;
    public static NativeBannerAd nativeBannerAd;
    public static boolean googleNativeFallbackLoaded;
    public static boolean admobNativeSecondaryLoaded;
    public static boolean bannerNativeBannerLoaded;
    public static NativeAd admobNativeFallbackAd;
    public static NativeBannerAd bannerNativeBannerAd;
    public static NativeAd googleNativeFallback;
    public static boolean admobInterstitialLoaded;
    public static boolean adManagerInterstitialLoaded;
    public static boolean facebookInterstitialLoaded;
    public static InterstitialAd admobInterstitialAd;
    public static AdManagerInterstitialAd adManagerInterstitialAd;
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public static AdManager instance;
    /**
     * Must be set before any loader runs. It is passed to every SDK and must be an Activity for
     * showInterstitial2 to show ads.
     */
    public static Context context;
    public static DismissListener dismissListener;
    public static boolean admobBannerLoaded;
    public static AdView admobBanner;
    public static AdManagerAdView adxBanner;
    public static boolean adManagerBannerLoaded;
    public static boolean adManagerBannerFallbackLoaded;
    public static boolean facebookBannerLoaded;
    public static AdManagerAdView adManagerBannerAdSecond;
    public static com.facebook.ads.AdView facebookBannerView2;
    public static boolean wortiseBannerLoaded;
    /**
     * Every loader reads only element 0. While this list is null or empty, all loaders return
     * without requesting anything.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    // Set once a Wortise interstitial has been loaded
    public boolean loading;
    public com.wortise.ads.interstitial.InterstitialAd wortiseInterstitialAd;
    public com.wortise.ads.appopen.AppOpenAd wortiseAppOpenAd;
    public int retryCount;

    public interface DismissListener {
        void onDismissed();
    }

    /**
     * Loads an interstitial and shows it right away, falling back from AdMob to Ad Manager,
     * Facebook and Wortise in turn.
     */
    public void showInterstitial2(DismissListener listener) {
        // Only one caller can wait at a time. A second call before the first ad closes replaces
        // the earlier listener, and that listener is never notified.
        AdManager.dismissListener = listener;
        if (adConfigs != null && adConfigs.size() > 0) {
            // Only the first AdConfig is ever read. An empty or null list makes this a no-op, and
            // dismissListener is then never called.
            final String admobAdUnitId = adConfigs.get(0).getAdmobDirectInterstitialId();
            AdRequest admobAdRequest = new AdRequest.Builder().build();

            InterstitialAdLoadCallback interstitialAdLoadCallback = new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // This re-reads adConfigs.get(0) when the callback fires, not when the call
                    // started, so the list must still be non-empty here.
                    final String adxAdUnitId = adConfigs.get(0).getAdManagerDirectInterstitialId();
                    AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
                    AdManagerInterstitialAdLoadCallback adManagerInterstitialAdLoadCallback = new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            com.facebook.ads.InterstitialAd facebookInterstitial = new com.facebook.ads.InterstitialAd(context, adConfigs.get(0).getFacebookDirectInterstitialId());
                            InterstitialAdListener facebookInterstitialAd = new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // The listener is cleared after firing, so each caller is
                                    // notified at most once even if several networks report a
                                    // dismissal.
                                    if (dismissListener != null) {
                                        dismissListener.onDismissed();
                                        dismissListener = null;
                                    }
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {

                                    final com.wortise.ads.interstitial.InterstitialAd wortiseInterstitial = new com.wortise.ads.interstitial.InterstitialAd(context, adConfigs.get(0).getWortiseDirectInterstitialId());
                                    wortiseInterstitial.loadAd();
                                    wortiseInterstitial.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                                        @Override
                                        public void onInterstitialClicked(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                                            if (dismissListener != null) {
                                                dismissListener.onDismissed();
                                                dismissListener = null;
                                            }
                                        }

                                        @Override
                                        public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd interstitialAd, com.wortise.ads.AdError adError) {
                                            Objects.toString(adError);
                                            // When the last network in the chain fails, the caller
                                            // is still told the ad was dismissed, so the flow it
                                            // blocked can continue without an ad.
                                            if (dismissListener != null) {
                                                dismissListener.onDismissed();
                                                dismissListener = null;
                                            }
                                        }

                                        @Override
                                        public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                                            // Wortise shows its ad as soon as it loads. It does
                                            // not keep it for later like the preload methods do.
                                            wortiseInterstitial.showAd();
                                        }

                                        @Override
                                        public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {

                                        }
                                    });
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    facebookInterstitial.show();
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }
                            };
                            com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebookInterstitial.buildLoadAdConfig().withAdListener(facebookInterstitialAd).build();
                            facebookInterstitial.loadAd(loadAdConfig);
                        }

                        @Override
                        public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            interstitialAd.show((Activity) context);
                            // Dismissal and show errors from the Ad Manager ad are routed through
                            // NestedDismissErrorFullScreenCallback. The AdMob branch uses
                            // DismissErrorFullScreenCallback instead.
                            interstitialAd.setFullScreenContentCallback(new NestedDismissErrorFullScreenCallback(this));
                        }
                    };
                    AdManagerInterstitialAd.load(context, adxAdUnitId, adManagerAdRequest, adManagerInterstitialAdLoadCallback);
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    // The context must be an Activity when this runs, or the cast throws
                    // ClassCastException. Holding an application context is not enough for the
                    // show path.
                    interstitialAd.show((Activity) context);
                    interstitialAd.setFullScreenContentCallback(new DismissErrorFullScreenCallback(this));
                }
            };
            InterstitialAd.load(context, admobAdUnitId, admobAdRequest, interstitialAdLoadCallback);
        }
    }

    /**
     * Preloads an AdMob native ad, falling back to Ad Manager and retrying until one loads.
     */
    public void loadAdmobAdManagerNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // admobFallbackReady and admobFallbackAd are shared with
            // loadAdxAdmobFacebookNativeBanner and loadAdmobFallbackNative. Once any of the three
            // loads an ad, all of them return here without a request.
            if (admobFallbackReady) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());

            NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                    admobFallbackAd = nativeAd;
                    admobFallbackReady = true;
                }
            };
            builder = builder.forNativeAd(onNativeAdLoadedListener);

            AdListener adListener = new AdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // If an Ad Manager native ad is already held, an AdMob failure ends the
                    // attempt. No Ad Manager request is made and AdMob is not retried.
                    if (adLoaderNativeLoaded) {
                        return;
                    }

                    AdLoader.Builder builder2 = new AdLoader.Builder(context, adConfigs.get(0).getAdManagerNativeId());

                    NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener2 = new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            adLoaderNativeAd = nativeAd;
                            adLoaderNativeLoaded = true;
                        }
                    };

                    builder2 = builder2.forNativeAd(onNativeAdLoadedListener2);

                    com.google.android.gms.ads.AdListener adListener2 = new com.google.android.gms.ads.AdListener() {
                        @SuppressLint({"VisibleForTests", "MissingPermission"})
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // Failure of the fallback restarts the whole chain from AdMob. The
                            // shown code has no retry limit or delay, so loading continues until
                            // one network succeeds.
                            loadAdmobAdManagerNative();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    };

                    builder2 = builder2.withAdListener(adListener2);

                    AdLoader adLoader2 = builder2.build();
                    AdRequestHelper.load(adLoader2);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            };

            builder = builder.withAdListener(adListener);

            AdLoader adLoader = builder.build();
            AdLoadHelper.load(adLoader);
        }
    }

    /**
     * Preloads an AdMob native ad, falling back to a Facebook native ad and retrying until one loads.
     */
    public void loadAdmobFacebookNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // admobNativeFallbackLoaded and adxNativeAd are shared with loadAdmobNative and
            // loadAdmobWortiseNative. A success in any one of them stops all three.
            if (admobNativeFallbackLoaded) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());

            NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                    adxNativeAd = nativeAd;
                    admobNativeFallbackLoaded = true;
                }
            };
            builder = builder.forNativeAd(onNativeAdLoadedListener);

            AdListener adListener = new AdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // With a Facebook native ad already held, an AdMob failure does not start
                    // another Facebook load and does not retry AdMob.
                    if (facebookNativeLoaded) {
                        return;
                    }
                    // This local ad is published to facebookNativeAd only in onAdLoaded. A failed
                    // or pending ad never replaces one that is already stored.
                    final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, adConfigs.get(0).getFacebookNativeId());
                    NativeAdListener nativeAdListener = new NativeAdListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            adError.getErrorMessage();
                            // This starts over from AdMob, not from Facebook. The early return
                            // above stops the chain once either network has produced an ad.
                            loadAdmobFacebookNative();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            facebookNativeAd = nativeAd;
                            facebookNativeLoaded = true;
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onMediaDownloaded(Ad ad) {

                        }
                    };

                    // MediaCacheFlag.ALL asks the Facebook SDK to cache all media before
                    // onAdLoaded, so the stored ad can be rendered later without another fetch.
                    NativeAdBase.NativeLoadAdConfig config = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener)
                            .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                            .build();

                    nativeAd.loadAd(config);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            };

            builder = builder.withAdListener(adListener);

            AdLoader adLoader = builder.build();
            AdRequestHelper.load(adLoader);
        }
    }

    /**
     * Preloads an AdMob native ad, falling back to a Facebook native banner and retrying until one loads.
     */
    public void loadAdxAdmobNativeBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // admobNativeSecondaryLoaded and admobNativeFallbackAd are shared with
            // loadAdmobSecondaryNative. A success in either method stops both.
            if (admobNativeSecondaryLoaded) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());

            NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                    admobNativeFallbackAd = nativeAd;
                    admobNativeSecondaryLoaded = true;
                }
            };
            builder = builder.forNativeAd(onNativeAdLoadedListener);

            AdListener adListener = new AdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // bannerNativeBannerLoaded belongs only to this method's Facebook fallback.
                    // The flag nativeBannerLoaded is separate and used by
                    // loadAdxAdmobFacebookNativeBanner.
                    if (bannerNativeBannerLoaded) {
                        return;
                    }

                    // The local name shadows the static field nativeBannerAd. The result is stored
                    // in bannerNativeBannerAd, not in that field.
                    final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
                    NativeAdListener nativeAdListener = new NativeAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            adError.getErrorMessage();
                            loadAdxAdmobNativeBanner();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            bannerNativeBannerAd = nativeBannerAd;
                            bannerNativeBannerLoaded = true;
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onMediaDownloaded(Ad ad) {

                        }
                    };

                    NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                    nativeBannerAd.loadAd(loadAdConfig);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            };

            builder = builder.withAdListener(adListener);

            AdLoader adLoader = builder.build();
            AdLoadHelper.load(adLoader);
        }
    }

    /**
     * Preloads an AdMob native ad, falling back to a Facebook native banner and retrying until one loads.
     */
    public void loadAdxAdmobFacebookNativeBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (admobFallbackReady) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());

            NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                    admobFallbackAd = nativeAd;
                    admobFallbackReady = true;
                }
            };
            builder = builder.forNativeAd(onNativeAdLoadedListener);

            AdListener adListener = new AdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // This Facebook branch is guarded by nativeBannerLoaded. The AdMob side shares
                    // admobFallbackReady with two other loaders.
                    if (nativeBannerLoaded) {
                        return;
                    }

                    final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
                    NativeAdListener nativeAdListener = new NativeAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            adError.getErrorMessage();
                            loadAdxAdmobFacebookNativeBanner();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // The class qualifier is required because the local variable of the
                            // same name shadows the static field.
                            AdManager.nativeBannerAd = nativeBannerAd;
                            nativeBannerLoaded = true;
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onMediaDownloaded(Ad ad) {

                        }
                    };

                    NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                    nativeBannerAd.loadAd(loadAdConfig);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            };

            builder = builder.withAdListener(adListener);

            AdLoader adLoader = builder.build();
            AdLoadHelper.load(adLoader);
        }
    }

    /**
     * Preloads an AdMob native ad, retrying until one loads.
     */
    @SuppressLint("MissingPermission")
    public void loadAdmobNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Same flag and ad slot as loadAdmobFacebookNative and loadAdmobWortiseNative, so
            // whichever loads first fills adxNativeAd.
            if (admobNativeFallbackLoaded) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());

            NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    adxNativeAd = nativeAd;
                    admobNativeFallbackLoaded = true;
                }
            };
            builder = builder.forNativeAd(onNativeAdLoadedListener);

            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // With no fallback network, every failure immediately requests AdMob again
                    // until one load succeeds.
                    loadAdmobNative();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            };

            builder = builder.withAdListener(adListener);

            AdLoader adLoader = builder.build();
            AdRequestHelper.load(adLoader);
        }
    }

    /**
     * Preloads an AdMob native ad, retrying until one loads.
     */
    @SuppressLint("MissingPermission")
    public void loadAdmobSecondaryNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (admobNativeSecondaryLoaded) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());

            NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    admobNativeFallbackAd = nativeAd;
                    admobNativeSecondaryLoaded = true;
                }
            };
            builder = builder.forNativeAd(onNativeAdLoadedListener);

            AdListener adListener = new AdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Each failure re-enters this method. The flag check at the top ends the loop
                    // once an ad has been stored.
                    loadAdmobSecondaryNative();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            };

            builder = builder.withAdListener(adListener);

            AdLoader adLoader = builder.build();
            AdLoadHelper.load(adLoader);
        }
    }

    /**
     * Preloads an AdMob interstitial, falling back to Ad Manager and retrying until one loads.
     */
    public void loadAdmobAdManagerInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // admobInterstitialLoaded is shared with loadAdmobFacebookInterstitial and
            // loadAdmobWortiseInterstitial. A stored AdMob interstitial stops all three.
            if (admobInterstitialLoaded) {
                return;
            }

            final String admobAdUnitId = adConfigs.get(0).getAdmobInterstitialId();
            AdRequest admobAdRequest = new AdRequest.Builder().build();

            InterstitialAdLoadCallback admobInterstitialAdListener = new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    admobInterstitialAd = interstitialAd;
                    admobInterstitialLoaded = true;
                    // The callback object is attached at load time, so its dismissal handling
                    // applies whenever admobInterstitialAd is shown later.
                    interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // An already loaded Ad Manager interstitial ends the attempt here, and AdMob
                    // is not retried.
                    if (adManagerInterstitialLoaded) {
                        return;
                    }

                    final String adxAdUnitId = adConfigs.get(0).getAdManagerInterstitialId();
                    AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
                    AdManagerInterstitialAdLoadCallback adManagerInterstitialAdLoadCallback = new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            adManagerInterstitialAd = interstitialAd;
                            adManagerInterstitialLoaded = true;
                            interstitialAd.setFullScreenContentCallback(new NestedDismissCallback(this));
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Ad Manager failure restarts from AdMob rather than retrying only Ad
                            // Manager.
                            loadAdmobAdManagerInterstitial();
                        }
                    };
                    AdManagerInterstitialAd.load(context, adxAdUnitId, adManagerAdRequest, adManagerInterstitialAdLoadCallback);
                }
            };

            InterstitialAd.load(context, admobAdUnitId, admobAdRequest, admobInterstitialAdListener);
        }
    }

    /**
     * Preloads an AdMob native ad, retrying until one loads.
     */
    public void loadAdmobFallbackNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Shares admobFallbackReady with loadAdmobAdManagerNative and
            // loadAdxAdmobFacebookNativeBanner.
            if (admobFallbackReady) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());

            NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    admobFallbackAd = nativeAd;
                    admobFallbackReady = true;
                }
            };
            builder = builder.forNativeAd(onNativeAdLoadedListener);

            AdListener adListener = new AdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    loadAdmobFallbackNative();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            };

            builder = builder.withAdListener(adListener);

            AdLoader adLoader = builder.build();
            AdLoadHelper.load(adLoader);
        }
    }

    /**
     * Preloads an AdMob interstitial, falling back to Facebook and retrying until one loads.
     */
    public void loadAdmobFacebookInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (admobInterstitialLoaded) {
                return;
            }

            final String admobAdUnitId = adConfigs.get(0).getAdmobInterstitialId();
            AdRequest admobAdRequest = new AdRequest.Builder().build();

            InterstitialAdLoadCallback admobInterstitialAdListener = new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    admobInterstitialAd = interstitialAd;
                    admobInterstitialLoaded = true;
                    // This AdMob path attaches RewardDismissCallback. The Ad Manager and Wortise
                    // variants attach their own callback classes.
                    interstitialAd.setFullScreenContentCallback(new RewardDismissCallback(this));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // With a Facebook interstitial already stored, an AdMob failure neither
                    // reloads Facebook nor retries AdMob.
                    if (facebookInterstitialLoaded) {
                        return;
                    }

                    final com.facebook.ads.InterstitialAd facebookInterstitial = new com.facebook.ads.InterstitialAd(context, adConfigs.get(0).getFacebookInterstitialId());
                    InterstitialAdListener facebookInterstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onAdLoaded(Ad ad) {
                            // The interstitial is stored without being shown. The listener's
                            // onInterstitialDismissed still fires dismissListener once the stored
                            // ad is shown and closed.
                            facebookInterstitialAd = facebookInterstitial;
                            facebookInterstitialLoaded = true;
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Objects.toString(adError);

                            // A Facebook error starts the chain again from AdMob.
                            loadAdmobFacebookInterstitial();
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            if (dismissListener != null) {
                                dismissListener.onDismissed();
                                dismissListener = null;
                            }
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }
                    };
                    com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebookInterstitial.buildLoadAdConfig().withAdListener(facebookInterstitialAdListener).build();
                    facebookInterstitial.loadAd(loadAdConfig);
                }
            };

            InterstitialAd.load(context, admobAdUnitId, admobAdRequest, admobInterstitialAdListener);
        }
    }

    /**
     * Preloads an AdMob native ad, falling back to a Wortise native ad and retrying until one loads.
     */
    public void loadAdmobWortiseNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Shares admobNativeFallbackLoaded with loadAdmobNative and loadAdmobFacebookNative.
            if (admobNativeFallbackLoaded) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());

            NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                    adxNativeAd = nativeAd;
                    admobNativeFallbackLoaded = true;
                }
            };
            builder = builder.forNativeAd(onNativeAdLoadedListener);

            AdListener adListener = new AdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // A Wortise native already held stops the chain on an AdMob failure.
                    if (googleNativeLoaded) {
                        return;
                    }

                    final GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                        @Override
                        public void onNativeClicked(GoogleNativeAd nativeAd) {

                        }

                        @Override
                        public void onNativeLoaded(GoogleNativeAd nativeAd2, NativeAd nativeAd) {
                            // The Wortise result is a Google NativeAd object, so it is stored in
                            // wortiseNativeAd, which has the same type as the AdMob slots.
                            wortiseNativeAd = nativeAd;
                            googleNativeLoaded = true;
                        }

                        @Override
                        public void onNativeFailed(GoogleNativeAd nativeAd, com.wortise.ads.AdError adError) {
                            loadAdmobWortiseNative();
                        }

                        @Override
                        public void onNativeImpression(GoogleNativeAd nativeAd) {

                        }
                    });
                    googleNativeAd.load();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            };

            builder = builder.withAdListener(adListener);

            AdLoader adLoader = builder.build();
            AdRequestHelper.load(adLoader);
        }
    }

    /**
     * Preloads an AdMob interstitial, falling back to Wortise and retrying until one loads.
     */
    public void loadAdmobWortiseInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (admobInterstitialLoaded) {
                return;
            }

            final String admobAdUnitId = adConfigs.get(0).getAdmobInterstitialId();
            AdRequest admobAdRequest = new AdRequest.Builder().build();

            InterstitialAdLoadCallback admobInterstitialAdListener = new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    admobInterstitialAd = interstitialAd;
                    admobInterstitialLoaded = true;
                    interstitialAd.setFullScreenContentCallback(new BannerDismissCallback(this));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // loading becomes true only after a Wortise interstitial loads. From then on,
                    // AdMob failures do not request another one.
                    if (loading) {
                        return;
                    }

                    final com.wortise.ads.interstitial.InterstitialAd wortiseBanner = new com.wortise.ads.interstitial.InterstitialAd(context, adConfigs.get(0).getWortiseInterstitialId());
                    wortiseBanner.loadAd();
                    wortiseBanner.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                        @Override
                        public void onInterstitialClicked(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {

                        }

                        @Override
                        public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                            if (dismissListener != null) {
                                dismissListener.onDismissed();
                                dismissListener = null;
                            }
                        }

                        @Override
                        public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd interstitialAd, com.wortise.ads.AdError adError) {
                            Objects.toString(adError);

                            // Wortise failure starts over from AdMob. The loop ends once either
                            // admobInterstitialLoaded or loading is set.
                            loadAdmobWortiseInterstitial();
                        }

                        @Override
                        public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                            // The interstitial is kept for later display instead of being shown,
                            // unlike the Wortise branch in showInterstitial2.
                            wortiseInterstitialAd = wortiseBanner;
                            loading = true;
                        }

                        @Override
                        public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {

                        }
                    });
                }
            };

            InterstitialAd.load(context, admobAdUnitId, admobAdRequest, admobInterstitialAdListener);
        }
    }
}
