package com.torvanor.liveline.crickettvhd.Ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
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
import unnamed.AdLoadHelper;

public class AdManager {
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    public boolean loading;
    public com.wortise.ads.appopen.AppOpenAd wortiseAppOpenAd;
    public static DismissListener dismissListener;
    public static boolean adLoadedFlag;
    public static boolean adxAppOpenLoaded;
    public static boolean admobAppOpenLoaded;
    public static boolean wortiseAppOpenLoaded;
    public static AdManager instance;
    public FullScreenContentCallback fullScreenCallback;
    public static Context context;

    public static AppOpenAd adxAppOpenAd;
    public static AppOpenAd admobAppOpenAd;

    public static com.facebook.ads.NativeAd facebookNativeAd;
    public static NativeBannerAd nativeBannerAd;
    public static boolean facebookNativeLoaded;
    public static boolean nativeBannerLoaded;
    public static boolean admobFallbackLoaded;
    public static NativeAd admobFallbackAd;
    public static BannerAd wortiseBannerAd;
    public static boolean googleNativeFallbackLoaded;
    public static NativeAd googleNativeFallback;
    public static AdManagerAdView adManagerBannerView;
    public static com.facebook.ads.AdView facebookBannerView;
    public static boolean facebookBannerLoaded;
    public static boolean adManagerBannerLoaded;
    public static boolean wortiseBannerLoaded;
    public static com.facebook.ads.AdView facebookBannerView2;

    public static NativeAd wortiseNativeAd;
    public static boolean googleNativeLoaded;

    public static boolean admobBannerLoaded;
    public static NativeAd admobNativeFallbackAd;
    public static NativeBannerAd bannerNativeBannerAd;
    public static boolean bannerNativeBannerLoaded;
    public static boolean admobNativeFallbackLoaded;

    /**
     * This loads a Facebook native banner into nativeBannerAd. On failure it falls back to an
     * AdMob native ad held in admobFallbackAd. It does nothing when adConfigs is empty or a banner
     * is already cached.
     */
    public void loadNativeBannerAd2() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (nativeBannerLoaded) {
                return;
            }
            NativeBannerAd nativeBannerAd = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
            NativeAdListener adListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    AdManager.nativeBannerAd = nativeBannerAd;
                    nativeBannerLoaded = true;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    adError.getErrorMessage();
                    // The AdMob fallback is requested only once; when it is already cached, a
                    // Facebook error here ends the attempt.
                    if (admobFallbackLoaded) {
                        return;
                    }
                    // Only the first AdConfig is ever read; later entries in adConfigs are not
                    // used.
                    AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            admobFallbackAd = nativeAd;
                            admobFallbackLoaded = true;
                        }
                    });
                    AdLoadHelper.load(builder.withAdListener(new AdListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            // When AdMob fails too, the method starts again from Facebook, so the
                            // two networks take turns until one of them loads.
                            loadNativeBannerAd2();
                        }


                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build());

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            nativeBannerAd.loadAd(
                    nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());
        }
    }

    /**
     * This loads an app-open ad and shows it at once, trying AdMob first, then ADX, then Wortise.
     * Nothing is cached and no loaded flag is set. The context field must be an Activity when this
     * runs, or the cast in each show call throws ClassCastException.
     */
    public void showAppOpenAd2(final DismissListener listener) {
        // The listener is stored before the config check, so it is kept even when adConfigs is
        // empty and no ad is requested.
        dismissListener = listener;
        if (adConfigs != null && adConfigs.size() > 0) {
            AppOpenAd.AppOpenAdLoadCallback loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd appOpenAd) {
                            super.onAdLoaded(appOpenAd);
                            // The content callback is set only after show is called, so
                            // fullScreenCallback hears only the events that come after that call.
                            // A null fullScreenCallback means no callback is attached.
                            appOpenAd.show((Activity) context);
                            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            loadAdError.getMessage();

                            AppOpenAd.AppOpenAdLoadCallback adxCallback =
                                    new AppOpenAd.AppOpenAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(AppOpenAd appOpenAd) {
                                            super.onAdLoaded(appOpenAd);
                                            appOpenAd.show((Activity) context);
                                            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            super.onAdFailedToLoad(loadAdError);
                                            loadAdError.getMessage();
                                            // Wortise is the last fallback, and only its dismissal
                                            // reaches dismissListener; ads from AdMob or ADX
                                            // report through fullScreenCallback.
                                            com.wortise.ads.appopen.AppOpenAd wortiseAd = new com.wortise.ads.appopen.AppOpenAd(context, adConfigs.get(0).getWortiseAppOpenId());
                                            // The listener is attached after loadAd, so a result
                                            // delivered synchronously by loadAd would not reach
                                            // it.
                                            wortiseAd.loadAd();
                                            wortiseAd.setListener(new com.wortise.ads.appopen.AppOpenAd.Listener() {
                                                @Override
                                                public void onAppOpenDismissed(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                                                    // The listener is read into a local first and the
                                                    // static is cleared after the call, so each listener
                                                    // registered by showAppOpenAd2 is told of a
                                                    // dismissal at most once, even if several app-open
                                                    // ads close later.
                                                    DismissListener currentListener = dismissListener;
                                                    if (currentListener != null) {
                                                        currentListener.onDismissed();
                                                        dismissListener = null;
                                                    }
                                                }

                                                @Override
                                                public void onAppOpenFailed(com.wortise.ads.appopen.AppOpenAd appOpenAd, com.wortise.ads.AdError adError) {
                                                }

                                                @Override
                                                public void onAppOpenLoaded(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                                                    // The ad is shown only when the SDK still reports it
                                                    // available; otherwise it is dropped and no retry
                                                    // follows.
                                                    if (appOpenAd.isAvailable()) {
                                                        appOpenAd.showAd((Activity) context);
                                                    }
                                                }

                                                @Override
                                                public void onAppOpenClicked(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                                                }

                                                @Override
                                                public void onAppOpenShown(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                                                }
                                            });
                                        }
                                    };
                            AppOpenAd.load(context, adConfigs.get(0).getAdxAppOpenId(), buildAdManagerRequest(),
                                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adxCallback);
                        }
                    };
            AppOpenAd.load(context, adConfigs.get(0).getAdmobAppOpenId(), buildAdRequest(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }


    /**
     * This loads a Facebook native banner into bannerNativeBannerAd with no other network behind
     * it. Every error triggers a new request, so it keeps retrying until a load succeeds.
     */
    public void loadFacebookNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (bannerNativeBannerLoaded) {
                return;
            }

            NativeBannerAd nativeBannerAd = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
            NativeAdListener listener = new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    adError.getErrorMessage();
                    loadFacebookNative();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    AdManager.bannerNativeBannerAd = nativeBannerAd;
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
            nativeBannerAd.loadAd(
                    nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build());
        }
    }

    /**
     * This preloads an app-open ad, trying AdMob first, then ADX, then Wortise. Each step stores
     * its own ad and flag and leaves showing to the caller. It returns at once when an AdMob ad is
     * already cached.
     */
    public void initAdmobAppOpen() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (admobAppOpenLoaded) {
                return;
            }
            AppOpenAd.AppOpenAdLoadCallback loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd appOpenAd) {
                            super.onAdLoaded(appOpenAd);
                            admobAppOpenAd = appOpenAd;
                            admobAppOpenLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            loadAdError.getMessage();
                            // The ADX step is skipped when an ADX ad is already cached; the AdMob
                            // failure then ends the chain with nothing new loaded.
                            if (adxAppOpenLoaded) {
                                return;
                            }
                            AppOpenAd.AppOpenAdLoadCallback adxCallback =
                                    new AppOpenAd.AppOpenAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(AppOpenAd appOpenAd) {
                                            super.onAdLoaded(appOpenAd);
                                            adxAppOpenAd = appOpenAd;
                                            adxAppOpenLoaded = true;
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            super.onAdFailedToLoad(loadAdError);
                                            loadAdError.getMessage();
                                            // When a Wortise ad is already cached, the chain ends
                                            // at this step and no new Wortise request is made.
                                            if (wortiseAppOpenLoaded) {
                                                return;
                                            }
                                            com.wortise.ads.appopen.AppOpenAd wortiseAd = new com.wortise.ads.appopen.AppOpenAd(context, adConfigs.get(0).getWortiseAppOpenId());
                                            wortiseAd.loadAd();
                                            wortiseAd.setListener(new com.wortise.ads.appopen.AppOpenAd.Listener() {
                                                @Override
                                                public void onAppOpenDismissed(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                                                    DismissListener currentListener = dismissListener;
                                                    if (currentListener != null) {
                                                        currentListener.onDismissed();
                                                        dismissListener = null;
                                                    }
                                                    // After a Wortise dismissal this restarts the
                                                    // AdMob-first chain; because admobAppOpenLoaded is
                                                    // already checked at its start, a cached AdMob ad
                                                    // stops the chain before any new request is made.
                                                    initAdmobAppOpen();
                                                }

                                                @Override
                                                public void onAppOpenFailed(com.wortise.ads.appopen.AppOpenAd appOpenAd, com.wortise.ads.AdError adError) {
                                                    // A Wortise failure goes back to the start of the
                                                    // AdMob-first chain, so the three networks are
                                                    // retried in turn for as long as every one of them
                                                    // keeps failing.
                                                    initAdmobAppOpen();
                                                }

                                                @Override
                                                public void onAppOpenLoaded(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                                                    wortiseAppOpenAd = wortiseAd;
                                                    wortiseAppOpenLoaded = true;
                                                }

                                                @Override
                                                public void onAppOpenClicked(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                                                }

                                                @Override
                                                public void onAppOpenShown(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                                                }
                                            });
                                        }
                                    };
                            AppOpenAd.load(context, adConfigs.get(0).getAdxAppOpenId(), buildAdManagerRequest(),
                                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adxCallback);
                        }
                    };
            AppOpenAd.load(context, adConfigs.get(0).getAdmobAppOpenId(), buildAdRequest(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    /**
     * This shares the nativeBannerLoaded flag and nativeBannerAd slot with loadNativeBannerAd2, so
     * a load by either method stops the other from requesting. Unlike that method it retries only
     * Facebook on error.
     */
    public void loadNativeBannerAd() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (nativeBannerLoaded) {
                return;
            }

            NativeBannerAd nativeBannerAd = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
            NativeAdListener listener = new NativeAdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onError(Ad ad, AdError adError) {
                    adError.getErrorMessage();
                    loadNativeBannerAd();
                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    AdManager.nativeBannerAd = nativeBannerAd;
                    nativeBannerLoaded = true;
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            nativeBannerAd.loadAd(
                    nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build());

        }
    }

    /**
     * This does the same as initAdmobAppOpen but asks ADX first, using the Ad Manager request, and
     * AdMob second.
     */
    public void initAdxAppOpen() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adxAppOpenLoaded) {
                return;
            }
            AppOpenAd.AppOpenAdLoadCallback loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd appOpenAd) {
                            super.onAdLoaded(appOpenAd);
                            adxAppOpenAd = appOpenAd;
                            adxAppOpenLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            loadAdError.getMessage();

                            // When an AdMob ad is already cached, the ADX failure ends here and
                            // the cached ad stays in place.
                            if (admobAppOpenLoaded) {
                                return;
                            }
                            AppOpenAd.AppOpenAdLoadCallback admobCallback =
                                    new AppOpenAd.AppOpenAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(AppOpenAd appOpenAd) {
                                            super.onAdLoaded(appOpenAd);
                                            admobAppOpenAd = appOpenAd;
                                            admobAppOpenLoaded = true;
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            super.onAdFailedToLoad(loadAdError);
                                            loadAdError.getMessage();
                                            // When a Wortise ad is already cached, the chain ends
                                            // at this step and no new Wortise request is made.
                                            if (wortiseAppOpenLoaded) {
                                                return;
                                            }
                                            com.wortise.ads.appopen.AppOpenAd wortiseAd = new com.wortise.ads.appopen.AppOpenAd(context, adConfigs.get(0).getWortiseAppOpenId());
                                            wortiseAd.loadAd();
                                            wortiseAd.setListener(new com.wortise.ads.appopen.AppOpenAd.Listener() {
                                                @Override
                                                public void onAppOpenDismissed(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                                                    DismissListener currentListener = dismissListener;
                                                    if (currentListener != null) {
                                                        currentListener.onDismissed();
                                                        dismissListener = null;
                                                    }
                                                    // After a Wortise dismissal this restarts the
                                                    // ADX-first chain; if adxAppOpenLoaded is already
                                                    // true, the call returns at once without a request.
                                                    initAdxAppOpen();
                                                }

                                                @Override
                                                public void onAppOpenFailed(com.wortise.ads.appopen.AppOpenAd appOpenAd, com.wortise.ads.AdError adError) {
                                                    // A Wortise failure restarts the ADX-first chain, so
                                                    // ADX, AdMob and Wortise are retried in that order
                                                    // again.
                                                    initAdxAppOpen();
                                                }

                                                @Override
                                                public void onAppOpenLoaded(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                                                    wortiseAppOpenAd = wortiseAd;
                                                    wortiseAppOpenLoaded = true;
                                                }

                                                @Override
                                                public void onAppOpenClicked(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                                                }

                                                @Override
                                                public void onAppOpenShown(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                                                }
                                            });
                                        }
                                    };
                            AppOpenAd.load(context, adConfigs.get(0).getAdmobAppOpenId(), buildAdRequest(),
                                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, admobCallback);
                        }
                    };
            AppOpenAd.load(context, adConfigs.get(0).getAdxAppOpenId(), buildAdManagerRequest(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    /**
     * This loads a full Facebook native ad with all media cached. On error it tries a
     * Wortise-served Google native ad, stored in wortiseNativeAd.
     */
    public void loadFacebookNativeAd() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (facebookNativeLoaded) {
                return;
            }
            com.facebook.ads.NativeAd facebookAd = new com.facebook.ads.NativeAd(context, adConfigs.get(0).getFacebookNativeId());
            NativeAdListener listener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    AdManager.facebookNativeAd = facebookAd;
                    facebookNativeLoaded = true;
                }

                @SuppressLint("MissingPermission")
                @Override
                public void onError(Ad ad, AdError error) {
                    error.getErrorMessage();
                    // A cached Wortise native ad stops the fallback, so a Facebook error leaves
                    // things as they are.
                    if (googleNativeLoaded) {
                        return;
                    }
                    GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                        @Override
                        public void onNativeFailed(GoogleNativeAd googleNativeAd, com.wortise.ads.AdError adError) {
                            // A Wortise failure restarts from Facebook, so the two networks take
                            // turns until one loads.
                            loadFacebookNativeAd();
                        }

                        @Override
                        public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                            AdManager.wortiseNativeAd = nativeAd;
                            googleNativeLoaded = true;
                        }

                        @Override
                        public void onNativeClicked(GoogleNativeAd googleNativeAd) {
                        }

                        @Override
                        public void onNativeImpression(GoogleNativeAd googleNativeAd) {
                        }
                    });
                    googleNativeAd.load();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            facebookAd.loadAd(
                    facebookAd.buildLoadAdConfig()
                            .withAdListener(listener)
                            .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                            .build());
        }
    }

    /**
     * This preloads a Wortise app-open ad; only when Wortise fails does it try AdMob and then ADX.
     */
    public void initWortiseAppOpen() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (wortiseAppOpenLoaded) {
                return;
            }

            com.wortise.ads.appopen.AppOpenAd wortiseAd = new com.wortise.ads.appopen.AppOpenAd(context, adConfigs.get(0).getWortiseAppOpenId());
            // loadAd runs before setListener here as well, so the listener sees only the events
            // that arrive after it is attached.
            wortiseAd.loadAd();
            wortiseAd.setListener(new com.wortise.ads.appopen.AppOpenAd.Listener() {
                @Override
                public void onAppOpenDismissed(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                    DismissListener currentListener = dismissListener;
                    if (currentListener != null) {
                        currentListener.onDismissed();
                        dismissListener = null;
                    }
                    // A shown Wortise ad is used up, but wortiseAppOpenLoaded stays true, so this
                    // reload returns at once unless that flag was cleared elsewhere.
                    initWortiseAppOpen();
                }

                @Override
                public void onAppOpenFailed(com.wortise.ads.appopen.AppOpenAd appOpenAd, com.wortise.ads.AdError adError) {
                    // A cached AdMob ad ends the fallback here, so a failed Wortise load never
                    // replaces an ad that is already held.
                    if (admobAppOpenLoaded) {
                        return;
                    }
                    AppOpenAd.AppOpenAdLoadCallback admobCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd appOpenAd) {
                            super.onAdLoaded(appOpenAd);
                            admobAppOpenAd = appOpenAd;
                            admobAppOpenLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            loadAdError.getMessage();
                            // A cached ADX ad ends the chain here, and ADX is not requested again.
                            if (adxAppOpenLoaded) {
                                return;
                            }
                            AppOpenAd.AppOpenAdLoadCallback adxCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                                @Override
                                public void onAdLoaded(AppOpenAd appOpenAd) {
                                    super.onAdLoaded(appOpenAd);
                                    adxAppOpenAd = appOpenAd;
                                    adxAppOpenLoaded = true;
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    loadAdError.getMessage();
                                    // When ADX also fails, the chain loops back to Wortise, so the
                                    // order Wortise, AdMob, ADX repeats until one network loads.
                                    initWortiseAppOpen();
                                }
                            };
                            AppOpenAd.load(context, adConfigs.get(0).getAdxAppOpenId(), buildAdManagerRequest(),
                                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adxCallback);
                        }
                    };
                    AppOpenAd.load(context, adConfigs.get(0).getAdmobAppOpenId(), buildAdRequest(),
                            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, admobCallback);
                }

                @Override
                public void onAppOpenLoaded(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                    // The ad captured from the outer scope is the one stored; it is the same
                    // instance the callback reports.
                    wortiseAppOpenAd = wortiseAd;
                    wortiseAppOpenLoaded = true;
                }

                @Override
                public void onAppOpenClicked(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                }

                @Override
                public void onAppOpenShown(com.wortise.ads.appopen.AppOpenAd appOpenAd) {
                }
            });
        }
    }

    /**
     * This shares bannerNativeBannerLoaded with loadFacebookNative, so a banner loaded by either
     * method blocks both. Its fallback ad goes to googleNativeFallback.
     */
    public void loadFacebookWortiseNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (bannerNativeBannerLoaded) {
                return;
            }

            NativeBannerAd nativeBannerAd = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
            NativeAdListener listener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    AdManager.bannerNativeBannerAd = nativeBannerAd;
                    bannerNativeBannerLoaded = true;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    adError.getErrorMessage();
                    // The Wortise fallback is requested only when no fallback native ad is cached
                    // yet.
                    if (googleNativeFallbackLoaded) {
                        return;
                    }
                    new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                        @Override
                        public void onNativeFailed(GoogleNativeAd googleNativeAd, com.wortise.ads.AdError adError) {
                            Objects.toString(adError);
                            // A failed fallback starts again at Facebook, so the two networks keep
                            // taking turns until one loads.
                            loadFacebookWortiseNative();
                        }

                        @Override
                        public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                            AdManager.googleNativeFallback = nativeAd;
                            googleNativeFallbackLoaded = true;
                        }

                        @Override
                        public void onNativeClicked(GoogleNativeAd googleNativeAd) {

                        }

                        @Override
                        public void onNativeImpression(GoogleNativeAd googleNativeAd) {

                        }

                    }).load();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            nativeBannerAd.loadAd(
                    nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build());
        }
    }

    /**
     * Called when a Wortise app-open ad is closed; registered through showAppOpenAd2 and cleared
     * after its first call.
     */
    public interface DismissListener {
        void onDismissed();
    }
}
