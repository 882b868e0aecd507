package com.torvanor.liveline.crickettvhd.Ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.wortise.ads.banner.BannerAd;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.Objects;
import unnamed.AdConfig;
import unnamed.AdCounterStore;
import unnamed.AdLoadHelper;
import unnamed.AdRequestHelper;

/**
 * Loads native, native-banner and app-open ads from several networks and keeps them in static
 * fields, with a "loaded" flag for each slot. Each loader returns early once its flag is set, so a
 * slot is filled once until its flag is cleared. Every loader reads only adConfigs.get(0) and does
 * nothing when the list is null or empty.
 */
public class AdManager {
    public boolean loading;
    public int retryCount;

    public interface DismissListener {
        void onDismissed();
    }

    /**
     * This is shared across the process together with the static ad slots below. The static
     * context is used both to build ad requests and as the Activity passed to show().
     */
    public static AdManager instance;

    public static DismissListener dismissListener;

    public static Context context;

    /**
     * Only the first entry is ever read. An empty list turns every method into a no-op.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();

    public static AdView admobBannerView;
    public static AdManagerAdView adxBannerView;
    public static AdManagerAdView adxSecondaryBannerView;
    public static com.facebook.ads.AdView facebookBannerView;
    public static BannerAd wortiseBannerAd;

    public static boolean adStateFlag;
    public static boolean secondaryAdFlag;

    public static AppOpenAd admobAppOpenAd;
    public static AppOpenAd adxAppOpenAd;
    public com.wortise.ads.appopen.AppOpenAd wortiseAppOpenAd;

    public static boolean admobInterstitialReady;
    public static boolean adxInterstitialLoading;
    public static boolean appOpenBackupLoaded;


    public static boolean admobNativeLoaded;
    public static NativeAd admobNativeAd;

    public static boolean facebookNativeLoaded;
    public static com.facebook.ads.NativeAd facebookNativeAd;

    public static boolean adxNativeReady;
    public static NativeAd nativeAdAlt;

    public static boolean adLoadedFlag;
    public static NativeAd admobAltAd;

    public static boolean nativeBannerLoaded;
    public static NativeBannerAd nativeBannerAd;

    public static boolean adxInterstitialLoaded;
    public static NativeAd googleNativeFallback;

    public static boolean adLoaderNativeLoaded;
    public static NativeAd adLoaderNativeAd;

    public static boolean googleNativeLoaded;
    public static NativeAd wortiseNativeAd;

    public static boolean admobFallbackReady, nativeBannerFallbackLoaded;
    public static NativeAd admobFallbackAd;

    public static NativeBannerAd bannerNativeBannerAd;

    /**
     * Fills the admobAltAd slot guarded by adLoadedFlag. The same slot is also filled by
     * loadAdmobFacebookNative.
     */
    public void loadAdmobNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adLoadedFlag) return;

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());
            builder.forNativeAd(nativeAd -> {

                admobAltAd = nativeAd;
                adLoadedFlag = true;
            });

            AdRequestHelper.request(
                    builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                            // A failed load calls this method again at once. Nothing in this class
                            // adds a delay or limits the number of attempts, so loading repeats
                            // until it succeeds or the flag is set elsewhere.
                            loadAdmobNative();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build()
            );
        }
    }

    /**
     * Fills the wortiseNativeAd slot. loadWortiseFacebook shares this slot and its
     * googleNativeLoaded flag.
     */
    public void loadWortise() {

        if (adConfigs != null && adConfigs.size() > 0) {
            if (googleNativeLoaded) return;

            GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {
                    wortiseNativeAd = nativeAd;
                    googleNativeLoaded = true;
                }

                @SuppressLint("MissingPermission")
                @Override
                public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @NonNull com.wortise.ads.AdError adError) {

                    // A failure restarts the same Wortise request, with no fallback to another
                    // network.
                    loadWortise();

                }

                @Override
                public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

                }

                @Override
                public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

                }
            });
            googleNativeAd.load();
        }
    }

    @SuppressLint("MissingPermission")
    public void loadAdmob() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (admobNativeLoaded) return;

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                    admobNativeAd = nativeAd;
                    admobNativeLoaded = true;

                }
            });

            AdRequestHelper.request(
                    builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);

                            loadAdmob();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build()
            );
        }
    }

    /**
     * Tries Wortise first and falls back to a Facebook native ad. The two results go to separate
     * slots, so either one, or both, may end up filled.
     */
    public void loadWortiseFacebook() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (googleNativeLoaded) return;
            GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {

                    wortiseNativeAd = nativeAd;
                    googleNativeLoaded = true;

                }

                @Override
                public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @NonNull com.wortise.ads.AdError adError) {

                    // The Facebook fallback is skipped if an earlier attempt already filled
                    // facebookNativeAd.
                    if (facebookNativeLoaded)
                        return;

                    com.facebook.ads.NativeAd fbs = new com.facebook.ads.NativeAd(context, adConfigs.get(0).getFacebookNativeId());
                    com.facebook.ads.NativeAdListener listener = new com.facebook.ads.NativeAdListener() {
                        @Override
                        public void onAdLoaded(com.facebook.ads.Ad ad) {
                            // The ad object captured by the listener is stored, not the Ad
                            // argument passed to the callback.
                            facebookNativeAd = fbs;
                            facebookNativeLoaded = true;
                        }

                        @SuppressLint("MissingPermission")
                        @Override
                        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                            adError.getErrorMessage();
                            // A Facebook error restarts the whole chain from the Wortise request.
                            // The chain stops only once googleNativeLoaded is true; a loaded
                            // Facebook ad alone does not stop it.
                            loadWortiseFacebook();
                        }

                        @Override
                        public void onAdClicked(com.facebook.ads.Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(com.facebook.ads.Ad ad) {

                        }

                        @Override
                        public void onMediaDownloaded(com.facebook.ads.Ad ad) {

                        }
                    };

                    // MediaCacheFlag.ALL asks the SDK to cache the images and video before
                    // onAdLoaded is called.
                    fbs.loadAd(fbs.buildLoadAdConfig().withAdListener(listener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
                }

                @Override
                public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

                }

                @Override
                public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

                }
            });
            googleNativeAd.load();
        }
    }

    /**
     * Tries AdMob first and falls back to a Facebook native ad stored in facebookNativeAd.
     */
    public void loadAdmobFacebook() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (admobNativeLoaded) return;

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                    admobNativeAd = nativeAd;
                    admobNativeLoaded = true;

                }
            });

            AdRequestHelper.request(
                    builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);

                            if (facebookNativeLoaded)
                                return;

                            com.facebook.ads.NativeAd fbs = new com.facebook.ads.NativeAd(context, adConfigs.get(0).getFacebookNativeId());
                            com.facebook.ads.NativeAdListener listener = new com.facebook.ads.NativeAdListener() {
                                @Override
                                public void onAdLoaded(com.facebook.ads.Ad ad) {
                                    facebookNativeAd = fbs;
                                    facebookNativeLoaded = true;
                                }

                                @SuppressLint("MissingPermission")
                                @Override
                                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                                    adError.getErrorMessage();
                                    // A Facebook error restarts from the AdMob request. The
                                    // restart stops only once admobNativeLoaded is set.
                                    loadAdmobFacebook();
                                }

                                @Override
                                public void onAdClicked(com.facebook.ads.Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                                }

                                @Override
                                public void onMediaDownloaded(com.facebook.ads.Ad ad) {

                                }
                            };

                            fbs.loadAd(fbs.buildLoadAdConfig().withAdListener(listener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build()
            );
        }
    }

    /**
     * Tries AdMob (admobAltAd slot) and falls back to a Facebook native banner stored in
     * bannerNativeBannerAd.
     */
    public void loadAdmobFacebookNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adLoadedFlag) return;

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());
            builder.forNativeAd(nativeAd -> {

                admobAltAd = nativeAd;
                adLoadedFlag = true;
            });

            AdRequestHelper.request(
                    builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // The banner slot used here is also filled by
                            // loadWortiseFacebookNative, so a banner loaded by either method stops
                            // this fallback.
                            if (nativeBannerFallbackLoaded)
                                return;

                            NativeBannerAd nba = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
                            com.facebook.ads.NativeAdListener listener = new com.facebook.ads.NativeAdListener() {
                                @Override
                                public void onAdLoaded(com.facebook.ads.Ad ad) {
                                    bannerNativeBannerAd = nba;
                                    nativeBannerFallbackLoaded = true;
                                }

                                @Override
                                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                                    adError.getErrorMessage();
                                    loadAdmobFacebookNative();
                                }

                                @Override
                                public void onAdClicked(com.facebook.ads.Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                                }

                                @Override
                                public void onMediaDownloaded(com.facebook.ads.Ad ad) {

                                }
                            };

                            // No media cache flag is set for native banners, unlike the full
                            // native loaders.
                            nba.loadAd(nba.buildLoadAdConfig().withAdListener(listener).build());
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build()
            );
        }
    }

    /**
     * Tries AdMob (adLoaderNativeAd slot) and falls back to a Facebook native banner stored in
     * nativeBannerAd.
     */
    public void loadAdmobFallbackNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adLoaderNativeLoaded) return;

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());

            builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd nativeAd) {

                    adLoaderNativeAd = nativeAd;
                    adLoaderNativeLoaded = true;

                }
            });

            AdRequestHelper.request(
                    builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            // The nativeBannerAd slot is shared with loadWortiseNativeBannerAlt.
                            if (nativeBannerLoaded)
                                return;

                            NativeBannerAd nba = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
                            com.facebook.ads.NativeAdListener listener = new com.facebook.ads.NativeAdListener() {
                                @Override
                                public void onAdLoaded(com.facebook.ads.Ad ad) {
                                    nativeBannerAd = nba;
                                    nativeBannerLoaded = true;
                                }

                                @Override
                                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                                    adError.getErrorMessage();
                                    loadAdmobFallbackNative();
                                }

                                @Override
                                public void onAdClicked(com.facebook.ads.Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                                }

                                @Override
                                public void onMediaDownloaded(com.facebook.ads.Ad ad) {

                                }
                            };

                            nba.loadAd(nba.buildLoadAdConfig().withAdListener(listener).build());
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build()
            );
        }
    }

    /**
     * Tries Wortise (googleNativeFallback slot) and falls back to a Facebook native banner. Its
     * guard flag, adxInterstitialLoaded, is shared with loadWortiseNative.
     */
    public void loadWortiseFacebookNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adxInterstitialLoaded) return;
            GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {

                    googleNativeFallback = nativeAd;
                    adxInterstitialLoaded = true;


                }

                @Override
                public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @NonNull com.wortise.ads.AdError adError) {
                    // This string conversion does nothing, because its result is discarded.
                    Objects.toString(adError);
                    if (nativeBannerFallbackLoaded)
                        return;

                    NativeBannerAd nba = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
                    com.facebook.ads.NativeAdListener listener = new com.facebook.ads.NativeAdListener() {
                        @Override
                        public void onAdLoaded(com.facebook.ads.Ad ad) {
                            bannerNativeBannerAd = nba;
                            nativeBannerFallbackLoaded = true;
                        }

                        @Override
                        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                            adError.getErrorMessage();
                            loadWortiseFacebookNative();
                        }

                        @Override
                        public void onAdClicked(com.facebook.ads.Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(com.facebook.ads.Ad ad) {

                        }

                        @Override
                        public void onMediaDownloaded(com.facebook.ads.Ad ad) {

                        }
                    };

                    nba.loadAd(nba.buildLoadAdConfig().withAdListener(listener).build());
                }

                @Override
                public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

                }

                @Override
                public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

                }
            });
            googleNativeAd.load();
        }
    }

    /**
     * Wortise-only loader for the googleNativeFallback slot. A failure repeats the same request.
     */
    public void loadWortiseNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adxInterstitialLoaded) return;
            GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {
                    googleNativeFallback = nativeAd;
                    adxInterstitialLoaded = true;
                }

                @Override
                public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @NonNull com.wortise.ads.AdError adError) {

                    loadWortiseNative();
                }

                @Override
                public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

                }

                @Override
                public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

                }
            });
            googleNativeAd.load();
        }
    }

    /**
     * Two-level AdMob chain: the primary native unit is tried first, then a separate fallback unit
     * stored in admobFallbackAd.
     */
    public void loadAdmobNativeAd() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adLoaderNativeLoaded) return;

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());

            builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd nativeAd) {

                    adLoaderNativeAd = nativeAd;
                    adLoaderNativeLoaded = true;

                }
            });

            AdRequestHelper.request(
                    builder.withAdListener(new AdListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            // The fallback unit is requested only if it has not already loaded.
                            if (admobFallbackReady)
                                return;

                            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobFallbackNativeId());
                            builder.forNativeAd(nativeAd -> {
                                admobFallbackAd = nativeAd;
                                admobFallbackReady = true;
                            });

                            // The fallback request goes through AdLoadHelper, while the primary
                            // request uses AdRequestHelper.
                            AdLoadHelper.load(
                                    builder.withAdListener(new AdListener() {
                                        @SuppressLint("MissingPermission")
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                            super.onAdFailedToLoad(adError);

                                            // If the fallback also fails, the chain restarts from
                                            // the primary unit. It ends only when
                                            // adLoaderNativeLoaded is set, even if
                                            // admobFallbackReady is already true.
                                            loadAdmobNativeAd();
                                        }

                                        @Override
                                        public void onAdLoaded() {
                                            super.onAdLoaded();
                                        }
                                    }).build()
                            );
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build()
            );
        }
    }

    /**
     * Despite its name, this method loads a Wortise native ad into nativeAdAlt and retries the
     * same request on failure.
     */
    public void releaseWortise() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adxNativeReady) return;
            GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {

                    nativeAdAlt = nativeAd;
                    adxNativeReady = true;

                }

                @SuppressLint("MissingPermission")
                @Override
                public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @NonNull com.wortise.ads.AdError adError) {

                    releaseWortise();

                }

                @Override
                public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

                }

                @Override
                public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

                }
            });
            googleNativeAd.load();
        }
    }

    /**
     * Same Wortise slot as releaseWortise, with a Facebook native-banner fallback stored in
     * nativeBannerAd.
     */
    public void loadWortiseNativeBannerAlt() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adxNativeReady) return;
            GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {

                    nativeAdAlt = nativeAd;
                    adxNativeReady = true;

                }

                @Override
                public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @NonNull com.wortise.ads.AdError adError) {
                    if (nativeBannerLoaded)
                        return;

                    NativeBannerAd nba = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
                    com.facebook.ads.NativeAdListener listener = new com.facebook.ads.NativeAdListener() {
                        @Override
                        public void onAdLoaded(com.facebook.ads.Ad ad) {
                            nativeBannerAd = nba;
                            nativeBannerLoaded = true;
                        }

                        @Override
                        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                            adError.getErrorMessage();
                            // A banner error restarts from Wortise. The restart stops only once
                            // adxNativeReady is set.
                            loadWortiseNativeBannerAlt();
                        }

                        @Override
                        public void onAdClicked(com.facebook.ads.Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(com.facebook.ads.Ad ad) {

                        }

                        @Override
                        public void onMediaDownloaded(com.facebook.ads.Ad ad) {

                        }
                    };

                    nba.loadAd(nba.buildLoadAdConfig().withAdListener(listener).build());
                }

                @Override
                public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

                }

                @Override
                public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

                }
            });
            googleNativeAd.load();
        }
    }

    /**
     * Shows one full-screen app-open ad, picking among AdMob, AdX and Wortise. The network named
     * first in the config is tried first, and the other two are tried in a fixed order after it.
     * The listener is kept in a static field and is cleared each time it is called, so it runs at
     * most once for each stored listener. The listener is not called when adConfigs is null or
     * empty, when the network name is unknown, or when no ad flag is set. The context must be an
     * Activity, because it is cast for show().
     */
    public void showFullScreenAd(DismissListener listener) {
        // The listener is stored before any check, so a later call replaces a listener that has
        // not yet been called.
        dismissListener = listener;
        if (adConfigs != null && adConfigs.size() > 0) {

            // Network names are compared without regard to case. "off" only notifies the listener,
            // and any other value leaves the listener pending.
            String network = adConfigs.get(0).getNetwork();

            // One callback is shared by the AdMob and AdX ads shown below. The Wortise ad does not
            // get this callback, so its dismissal does not reach dismissListener through this
            // path.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {

                }

                // Both app-open references are cleared on dismissal, whichever one was shown. Then
                // only the configured network's ad is reloaded, not the network whose ad was
                // actually displayed.
                @Override
                public void onAdDismissedFullScreenContent() {
                    admobAppOpenAd = null;
                    adxAppOpenAd = null;

                    // The network string is captured when showFullScreenAd runs, so a config
                    // change made while the ad is open does not affect which ad is reloaded.
                    if (network.equalsIgnoreCase("admob")) {
                        initAdmobAppOpen();
                    } else if (network.equalsIgnoreCase("adx")) {
                        initAdxAppOpen();
                    } else if (network.equalsIgnoreCase("wortise")) {
                        initWortiseAppOpen();
                    }

                    // The listener runs after the reload has started, and it is then set to null
                    // so a second dismissal cannot call it again.
                    if (dismissListener != null) {
                        dismissListener.onDismissed();
                        dismissListener = null;
                    }

                }

                // On a failure to show, the ad is reloaded but dismissListener is neither called
                // nor cleared.
                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    if (network.equalsIgnoreCase("admob")) {
                        initAdmobAppOpen();
                    } else if (network.equalsIgnoreCase("adx")) {
                        initAdxAppOpen();
                    } else if (network.equalsIgnoreCase("wortise")) {
                        initWortiseAppOpen();
                    }
                }

            };

            // An ad is shown only when the stored counter reaches the configured interval;
            // otherwise the counter is advanced and the listener is notified right away.
            if (network.equalsIgnoreCase("admob")) {

                if (admobInterstitialReady) {

                    retryCount = AdCounterStore.from(context).getCount();
                    // The ad is shown only when the stored count equals the interval exactly, so
                    // the count runs from 1 up to the interval. With an interval of 3, calls see
                    // counts 1, 2 and 3. The first two only advance the count and notify the
                    // listener, and the third shows the ad and resets the count to 1.
                    if (retryCount == adConfigs.get(0).getShowInterval()) {

                        // The count is reset before show() is called, so the cycle restarts even
                        // if the ad then fails to show.
                        AdCounterStore.from(context).setCount(1);
                        admobAppOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        admobAppOpenAd.show((Activity) context);
                        // Clearing the ready flag means a later call falls through to the next
                        // branch, or does nothing, until this ad is loaded again.
                        admobInterstitialReady = false;

                    } else {

                        // Counting happens only while some ad of this kind is loaded. If no ready
                        // flag is set, the count stays unchanged and no branch calls the listener.
                        retryCount = retryCount + 1;
                        AdCounterStore.from(context).setCount(retryCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (adxInterstitialLoading) {

                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getShowInterval()) {
                        AdCounterStore.from(context).setCount(1);
                        adxAppOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        adxAppOpenAd.show((Activity) context);
                        adxInterstitialLoading = false;

                    } else {

                        retryCount = retryCount + 1;
                        AdCounterStore.from(context).setCount(retryCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (appOpenBackupLoaded) {

                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getShowInterval()) {
                        AdCounterStore.from(context).setCount(1);
                        // The count has already been reset to 1 here. If the Wortise ad is not
                        // available, nothing is shown, appOpenBackupLoaded stays true, and the
                        // dismiss listener is not called on this path.
                        if (wortiseAppOpenAd.isAvailable()) {
                            wortiseAppOpenAd.showAd((Activity) context);
                            appOpenBackupLoaded = false;
                        }

                    } else {

                        retryCount = retryCount + 1;
                        AdCounterStore.from(context).setCount(retryCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                }
            }
            else if (network.equalsIgnoreCase("adx")) {

                // The adxInterstitialLoading flag acts as the "AdX app-open ad is ready" flag. It
                // is cleared once that ad is shown.
                if (adxInterstitialLoading) {

                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getShowInterval()) {
                        AdCounterStore.from(context).setCount(1);
                        adxAppOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        adxAppOpenAd.show((Activity) context);
                        adxInterstitialLoading = false;

                    } else {

                        retryCount = retryCount + 1;
                        AdCounterStore.from(context).setCount(retryCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (admobInterstitialReady) {

                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getShowInterval()) {

                        AdCounterStore.from(context).setCount(1);
                        admobAppOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        admobAppOpenAd.show((Activity) context);
                        admobInterstitialReady = false;

                    } else {

                        retryCount = retryCount + 1;
                        AdCounterStore.from(context).setCount(retryCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                }  else if (appOpenBackupLoaded) {

                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getShowInterval()) {
                        AdCounterStore.from(context).setCount(1);
                        if (wortiseAppOpenAd.isAvailable()) {
                            wortiseAppOpenAd.showAd((Activity) context);
                            appOpenBackupLoaded = false;
                        }

                    } else {

                        retryCount = retryCount + 1;
                        AdCounterStore.from(context).setCount(retryCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                }
            }
            else if (network.equalsIgnoreCase("wortise")) {

                if (appOpenBackupLoaded) {

                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getShowInterval()) {
                        AdCounterStore.from(context).setCount(1);
                        if (wortiseAppOpenAd.isAvailable()) {
                            wortiseAppOpenAd.showAd((Activity) context);
                            appOpenBackupLoaded = false;
                        }

                    } else {

                        retryCount = retryCount + 1;
                        AdCounterStore.from(context).setCount(retryCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (admobInterstitialReady) {

                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getShowInterval()) {
                        AdCounterStore.from(context).setCount(1);
                        admobAppOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        admobAppOpenAd.show((Activity) context);
                        admobInterstitialReady = false;

                    } else {

                        retryCount = retryCount + 1;
                        AdCounterStore.from(context).setCount(retryCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                }  else if (adxInterstitialLoading) {

                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getShowInterval()) {

                        AdCounterStore.from(context).setCount(1);
                        adxAppOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        adxAppOpenAd.show((Activity) context);
                        adxInterstitialLoading = false;

                    } else {

                        retryCount = retryCount + 1;
                        AdCounterStore.from(context).setCount(retryCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                }
            }

            else if (network.equalsIgnoreCase("off")) {
                if (dismissListener != null) {
                    dismissListener.onDismissed();
                    dismissListener = null;
                }
            }

        }

    }

}
