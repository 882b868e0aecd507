package com.torvanor.liveline.crickettvhd.Ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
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
import com.torvanor.liveline.crickettvhd.Activity.StartActivity;
import com.torvanor.liveline.crickettvhd.R;
import com.torvanor.liveline.crickettvhd.liveline.activities.Info_Activity;
import com.wortise.ads.banner.BannerAd;

import java.util.ArrayList;
import java.util.Objects;
import unnamed.AdLoadHelper;
import unnamed.AdConfig;
import unnamed.AdRequestHelper;

public class AdManager
{

    /**
     * The shared context used to create every ad and dialog and to start activities. It must be
     * set before any load or show method runs, or those calls receive a null context.
     */
    public static Context context;
    public static AdManager instance;
    /**
     * Set by the show methods and consumed, then cleared, by whichever interstitial dismisses
     * first.
     */
    public static DismissListener dismissListener;


    /**
     * All ad unit IDs and switches are read from entry 0 only. Every method does nothing while the
     * list is null or empty.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    public Dialog loadingDialog;

    /**
     * Becomes true once a Wortise interstitial loads. All three interstitial chains check it
     * before starting.
     */
    public boolean loading;
    public com.wortise.ads.interstitial.InterstitialAd wortiseInterstitialAd;

    public interface DismissListener {
        void onDismissed();
    }

    /**
     * Marks the AdX native loaded by loadFacebookAdx, even though the name says AdMob.
     */
    public static boolean admobNativeFallbackLoaded;
    /**
     * Marks the AdX native loaded by loadFacebookAdxNative into `admobNativeFallbackAd`.
     */
    public static boolean admobNativeSecondaryLoaded;
    /**
     * Decides what happens after the splash step from the first config entry's ad type. "native"
     * shows a dialog holding a native ad, "inter" shows an interstitial, "off" only navigates, and
     * any other value shows an app-open ad. With a null or empty config list nothing happens, and
     * no navigation takes place.
     */
    public void finishAdsLoad()
    {
        if(adConfigs != null) {
            if (adConfigs.size() > 0) {
                if (adConfigs.get(0).getAdType().equalsIgnoreCase("native")) {
                    // The 2500 ms delay gives the native preloads time to finish before
                    // showNativeAd reads them.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog = new Dialog(context);
                            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // The dialog cannot be cancelled, so the continue button is the only
                            // way out.
                            loadingDialog.setCancelable(false);
                            loadingDialog.setContentView(R.layout.open_native);

                            ViewGroup native_ad = loadingDialog.findViewById(R.id.ad_native);

                            AdManager.getInstance(context).showNativeAd(native_ad);

                            ImageView bDialogInfo = loadingDialog.findViewById(R.id.continuee);
                            // Navigation for the native case happens from the continue button
                            // rather than on a timer; AdOnClickListener receives this manager.
                            bDialogInfo.setOnClickListener(new AdOnClickListener(AdManager.this));
                            loadingDialog.setCanceledOnTouchOutside(false);
                            loadingDialog.setCancelable(false);
                            loadingDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            loadingDialog.show();
                        }
                    }, 2500);
                } else if (adConfigs.get(0).getAdType().equalsIgnoreCase("inter")) {
                    AdManager.getInstance(context).showInterstitial2(new DismissListener() {
                        @Override
                        public void onDismissed() {
                            // The info status decides the next screen: "on" (case-insensitive)
                            // opens Info_Activity, and anything else opens StartActivity. The same
                            // rule repeats in every branch below.
                            if (adConfigs.get(0).getInfoStatus().equalsIgnoreCase("on")) {
                                context.startActivity(new Intent(context, Info_Activity.class));
                            } else {
                                context.startActivity(new Intent(context, StartActivity.class));
                            }
                        }
                    });
                } else if (adConfigs.get(0).getAdType().equalsIgnoreCase("off")) {
                    // With ads off, the same 2500 ms wait keeps the splash timing the same as in
                    // the native case.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (adConfigs.get(0).getInfoStatus().equalsIgnoreCase("on")) {
                                context.startActivity(new Intent(context, Info_Activity.class));
                            } else {
                                context.startActivity(new Intent(context, StartActivity.class));
                            }
                        }
                    }, 2500);
                } else {
                    AdManager.getInstance(context).showAppOpenAd(new DismissListener() {
                        @Override
                        public void onDismissed() {
                            if (adConfigs.get(0).getInfoStatus().equalsIgnoreCase("on")) {
                                context.startActivity(new Intent(context, Info_Activity.class));
                            } else {
                                context.startActivity(new Intent(context, StartActivity.class));
                            }
                        }
                    });
                }
            }
        }
    }

    public static boolean wortiseBannerLoaded;
    public static BannerAd wortiseBannerAd;
    public static com.facebook.ads.AdView facebookBannerView;
    public static AdView admobBanner;
    public static AdManagerAdView adxBanner;
    public static boolean facebookBannerLoaded;
    /**
     * Banner preload: a Wortise banner first, then an Audience Network banner if Wortise fails.
     * The first successful result is kept in the static fields.
     */
    public void loadBannerAd()
    {
        if(adConfigs != null) {
            if (adConfigs.size() > 0) {
                // Only the Wortise flag is checked here. A held Audience Network banner does not
                // stop a new Wortise attempt.
                if (wortiseBannerLoaded) {
                    // already loaded and ready, skip
                    return;
                }
                final BannerAd bannerAd = new BannerAd(context);
                bannerAd.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
                bannerAd.setAdUnitId(adConfigs.get(0).getWortiseBannerId());
                // The listener is set after loadAd. The results are still seen here because they
                // are delivered later through the listener.
                bannerAd.loadAd();
                bannerAd.setListener(new BannerAd.Listener() {
                    @Override
                    public void onBannerLoaded(BannerAd bannerAd1) {
                        // Uses the `bannerAd` instance created above, which is the same object as
                        // the callback argument.
                        wortiseBannerAd = bannerAd;
                        wortiseBannerLoaded = true;

                    }

                    @Override
                    public void onBannerFailed(BannerAd bannerAd, com.wortise.ads.AdError adError) {
                        Objects.toString(adError);
                        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                            @Override
                            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                // An Audience Network banner error calls loadBannerAd again. That
                                // begins a new Wortise attempt and, if it fails, another Audience
                                // Network attempt.
                                loadBannerAd();
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                facebookBannerView = adView;
                                facebookBannerLoaded = true;

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }


                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        };
                        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
                        adView.loadAd(loadAdConfig);
                    }

                    @Override
                    public void onBannerClicked(BannerAd bannerAd) {

                    }
                });
            }
        }
    }
    public static boolean admobBannerAltLoaded;
    public static boolean facebookBannerLoaded2;
    public static boolean wortiseBannerLoaded2;
    public static com.facebook.ads.AdView facebookBannerView2;
    public static AdView admobBannerAlt;
    public static AdManagerAdView adManagerBannerAdSecond;
    public static BannerAd wortiseBannerAd2;


    public static boolean adManagerBannerAltLoaded;
    public static boolean admobInterstitialLoaded;
    /**
     * Interstitial preload chain: a Wortise interstitial first, then an AdMob interstitial if
     * Wortise fails. The `loading` flag gates the whole chain, so once a Wortise interstitial has
     * loaded, later calls return at once.
     */
    public static InterstitialAd admobInterstitialAd;
    public void initWortiseAdmobBanner() {
        if(adConfigs != null) {
            if (adConfigs.size() > 0) {
                if (loading) {
                    return;
                }
                final com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(context, adConfigs.get(0).getWortiseInterstitialId());
                interstitialAd.loadAd();
                interstitialAd.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                    @Override
                    public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitialAd2) {
                        // The field keeps the instance created above, not the listener argument;
                        // both refer to the same ad.
                        wortiseInterstitialAd = interstitialAd;
                        loading = true;

                    }

                    @Override
                    public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {

                    }

                    @Override
                    public void onInterstitialClicked(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {

                    }

                    @Override
                    public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                        // The listener is cleared after it runs, so one dismissal triggers
                        // navigation only once, even if another network later reports a dismissal.
                        if(dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }

                    @Override
                    public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd interstitialAd, com.wortise.ads.AdError adError) {
                        Objects.toString(adError);
                        // An AdMob interstitial that has already loaded stops the fallback here,
                        // so a Wortise failure does not replace an ad that is ready.
                        if (admobInterstitialLoaded) {
                            return;
                        }
                        String interstitialId = adConfigs.get(0).getAdmobInterstitialId();
                        AdRequest adRequest = buildAdRequest();
                        InterstitialAd.load(context, interstitialId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd3) {
                                        admobInterstitialAd = interstitialAd3;
                                        admobInterstitialLoaded = true;

                                        // The content callback is attached on every successful
                                        // load. Each new AdmobInterstitialContentCallback wraps
                                        // this load callback.
                                        interstitialAd3.setFullScreenContentCallback(new AdmobInterstitialContentCallback(this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // An AdMob failure restarts the chain from the Wortise
                                        // request. Loading keeps retrying until one of the two
                                        // networks succeeds or `loading` becomes true.
                                        initWortiseAdmobBanner();
                                    }
                                }
                        );

                    }
                });

            }
        }

    }
    public static boolean facebookNativeLoaded;
    public static com.facebook.ads.NativeAd facebookNativeAd;
    public static boolean adLoaderNativeLoaded;
    public static NativeAd adLoaderNativeAd;
    /**
     * Native preload: an Audience Network native ad first, then an AdMob native ad through
     * AdLoader. Success on either side is recorded in its own static flag and ad field.
     */
    public void loadFacebookAdmob() {

        if(adConfigs != null) {
            if (adConfigs.size() > 0) {
                if (facebookNativeLoaded) {
                    return;
                }
                final com.facebook.ads.NativeAd fbNativeAd = new com.facebook.ads.NativeAd(context, adConfigs.get(0).getFacebookNativeId());
                final NativeAdListener listener = new NativeAdListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
                        adError.getErrorMessage();
                        // Once an AdMob native ad is held, a later Audience Network error does not
                        // request another one.
                        if (adLoaderNativeLoaded) {
                            return;
                        }
                        final AdLoader.Builder builder = new AdLoader.Builder(AdManager.context, adConfigs.get(0).getAdmobNativeId());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd2) {
                                adLoaderNativeAd = nativeAd2;
                                adLoaderNativeLoaded = true;
                            }
                        });
                        AdLoader adLoader = builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                // An AdMob failure restarts at the Audience Network request.
                                // Retries continue until one network loads.
                                loadFacebookAdmob();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        }).build();
                        AdLoadHelper.loadAd(adLoader);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        facebookNativeAd = fbNativeAd;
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

                com.facebook.ads.NativeAd.NativeAdLoadConfigBuilder loadAdConfig = fbNativeAd.buildLoadAdConfig()
                        .withAdListener(listener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL);
                fbNativeAd.loadAd(loadAdConfig.build());
            }
        }
    }
    public static boolean adManagerInterstitialLoaded;
    public static AdManagerInterstitialAd adManagerInterstitialAd;
    /**
     * Same chain as initWortiseAdmobBanner, but the fallback is an Ad Manager (AdX) interstitial.
     * It shares the `loading` flag and `wortiseInterstitialAd`, so whichever chain loads Wortise
     * first blocks the others.
     */
    public void initWortiseAdxBanner() {
        if(adConfigs != null) {
            if (adConfigs.size() > 0) {
                if (loading) {
                    return;
                }
                final com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(context, adConfigs.get(0).getWortiseInterstitialId());
                interstitialAd.loadAd();
                interstitialAd.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                    @Override
                    public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitialAd1) {
                        wortiseInterstitialAd = interstitialAd;
                        loading = true;

                    }

                    @Override
                    public void onInterstitialClicked(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {

                    }

                    @Override
                    public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                        if(dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }

                    @Override
                    public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {

                    }

                    @Override
                    public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd interstitialAd, com.wortise.ads.AdError adError) {
                        Objects.toString(adError);
                        // An AdX interstitial already held skips the fallback request.
                        if (adManagerInterstitialLoaded) {
                            return;
                        }
                        String interstitialId = adConfigs.get(0).getAdxInterstitialId();
                        AdManagerAdRequest adRequest = buildAdManagerRequest();
                        AdManagerInterstitialAd.load(context, interstitialId, adRequest,
                                new AdManagerInterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                                        super.onAdLoaded(interstitialAd);
                                        AdManager.adManagerInterstitialAd = interstitialAd;
                                        adManagerInterstitialLoaded = true;

                                        interstitialAd.setFullScreenContentCallback(new AdxInterstitialContentCallback(this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // An AdX failure restarts from the Wortise request, the
                                        // same way as the AdMob variant.
                                        initWortiseAdxBanner();
                                    }
                                }
                        );

                    }
                });
            }
        }

    }
    public static NativeAd adxNativeAd;
    public static boolean admobNativeLoaded;
    public static NativeAd admobNativeAd;
    /**
     * Native-banner preload: an Audience Network native banner first, then an AdMob native ad. It
     * shares `bannerNativeBannerLoaded` with loadFacebookAdxNative, so a native banner loaded by
     * either method stops both.
     */
    public void loadFacebookAdmobNative() {
        if(adConfigs != null) {
            if (adConfigs.size() > 0) {
                if (bannerNativeBannerLoaded) {
                    return;
                }
                final NativeBannerAd nativeBannerAd1 = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
                final NativeAdListener listener = new NativeAdListener() {
                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
                        adError.getErrorMessage();
                        // This guard uses `admobNativeLoaded`, the same flag loadFacebookAdmob's
                        // path does not set. The AdMob result here goes to `admobNativeAd`.
                        if (admobNativeLoaded) {
                            return;
                        }
                        final AdLoader.Builder builder = new AdLoader.Builder(AdManager.context, adConfigs.get(0).getAdmobNativeId());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd2) {
                                admobNativeAd = nativeAd2;
                                admobNativeLoaded = true;
                            }
                        });
                        AdLoader adLoader = builder.withAdListener(new AdListener() {
                            @SuppressLint({"MissingPermission", "VisibleForTests"})
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                // An AdMob failure starts again from the Audience Network native
                                // banner.
                                loadFacebookAdmobNative();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        }).build();
                        AdLoadHelper.loadAd(adLoader);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        bannerNativeBannerAd = nativeBannerAd1;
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

                NativeBannerAd.NativeAdLoadConfigBuilder loadAdConfig = nativeBannerAd1.buildLoadAdConfig()
                        .withAdListener(listener);
                nativeBannerAd1.loadAd(loadAdConfig.build());
            }
        }
    }
    /**
     * Same as loadFacebookAdmob, but the fallback uses the AdX native unit ID. Both methods share
     * `facebookNativeLoaded` and `facebookNativeAd`, so either one loading an Audience Network ad
     * makes the other return early.
     */
    public void loadFacebookAdx() {
        if(adConfigs != null) {
            if (adConfigs.size() > 0) {
                if (facebookNativeLoaded) {
                    return;
                }
                final com.facebook.ads.NativeAd fbNativeAd = new com.facebook.ads.NativeAd(context, adConfigs.get(0).getFacebookNativeId());
                final NativeAdListener listener = new NativeAdListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
                        adError.getErrorMessage();
                        // The AdX result is stored in `adxNativeAd` but flagged with
                        // `admobNativeFallbackLoaded`. Callers reading the AdX native must check
                        // that flag.
                        if (admobNativeFallbackLoaded) {
                            return;
                        }
                        final AdLoader.Builder builder = new AdLoader.Builder(AdManager.context, adConfigs.get(0).getAdxNativeId());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd2) {
                                adxNativeAd = nativeAd2;
                                admobNativeFallbackLoaded = true;
                            }
                        });
                        AdLoader adLoader = builder.withAdListener(new AdListener() {
                            @SuppressLint("MissingPermission")
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                loadFacebookAdx();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        }).build();
                        AdLoadHelper.loadAd(adLoader);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        facebookNativeAd = fbNativeAd;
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

                com.facebook.ads.NativeAd.NativeAdLoadConfigBuilder loadAdConfig = fbNativeAd.buildLoadAdConfig()
                        .withAdListener(listener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL);
                fbNativeAd.loadAd(loadAdConfig.build());
            }
        }
    }
    public static boolean admobNativeBannerLoaded;
    public static NativeAd admobNativeBannerAd;
    public static boolean adxNativeBannerLoaded;
    public static NativeAd adxNativeBannerAd;
    public static boolean facebookNativeBannerLoaded;
    public static NativeBannerAd facebookNativeBannerAd;
    /**
     * Secondary native-banner preload. It has its own flags and fields
     * (`facebookNativeBannerLoaded`, `admobNativeBannerLoaded`), so it runs independently of the
     * other native-banner methods.
     */
    public void loadFacebookAdmobNativeSecondary() {
        if(adConfigs != null) {
            if (adConfigs.size() > 0) {
                if (facebookNativeBannerLoaded) {
                    return;
                }
                final NativeBannerAd nativeBannerAd1 = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
                final NativeAdListener listener = new NativeAdListener() {
                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
                        adError.getErrorMessage();
                        if (admobNativeBannerLoaded) {
                            return;
                        }
                        final AdLoader.Builder builder = new AdLoader.Builder(AdManager.context, adConfigs.get(0).getAdmobNativeId());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd2) {
                                admobNativeBannerAd = nativeAd2;
                                admobNativeBannerLoaded = true;
                            }
                        });
                        AdLoader adLoader = builder.withAdListener(new AdListener() {
                            @SuppressLint({"MissingPermission", "VisibleForTests"})
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                // An AdMob failure restarts this secondary chain from the Audience
                                // Network request.
                                loadFacebookAdmobNativeSecondary();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        }).build();
                        AdLoadHelper.loadAd(adLoader);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        facebookNativeBannerAd = nativeBannerAd1;
                        facebookNativeBannerLoaded = true;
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

                NativeBannerAd.NativeAdLoadConfigBuilder loadAdConfig = nativeBannerAd1.buildLoadAdConfig()
                        .withAdListener(listener);
                nativeBannerAd1.loadAd(loadAdConfig.build());
            }
        }
    }
    /**
     * A plain Ad Manager request with no targeting; each AdX interstitial load builds a new one.
     */
    @SuppressLint("VisibleForTests")
    public final AdManagerAdRequest buildAdManagerRequest() {
        return new AdManagerAdRequest.Builder().build();
    }
    /**
     * Third interstitial chain: Wortise first, then Audience Network. It uses the same `loading`
     * guard and the same shared `dismissListener`.
     */
    public void initWortiseFacebookBanner() {
        if(adConfigs != null) {
            if (adConfigs.size() > 0) {
                if (loading) {
                    return;
                }
                final com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(context, adConfigs.get(0).getWortiseInterstitialId());
                interstitialAd.loadAd();
                interstitialAd.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                    @Override
                    public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitialAd1) {
                        wortiseInterstitialAd = interstitialAd;
                        loading = true;

                    }

                    @Override
                    public void onInterstitialClicked(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {

                    }

                    @Override
                    public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {

                    }

                    @Override
                    public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                        if(dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }

                    @Override
                    public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd interstitialAd, com.wortise.ads.AdError adError) {
                        Objects.toString(adError);
                        // The Audience Network fallback runs only while no Audience Network
                        // interstitial is held.
                        if (facebookInterstitialLoaded) {
                            return;
                        }
                        final com.facebook.ads.InterstitialAd interstitialAd2 = new com.facebook.ads.InterstitialAd(context, adConfigs.get(0).getFacebookInterstitialId());

                        InterstitialAdListener listener = new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Both the Wortise and the Audience Network dismiss callbacks
                                // consume the same static listener. The null check makes sure it
                                // fires at most once.
                                if(dismissListener != null) {
                                    dismissListener.onDismissed();
                                    dismissListener = null;
                                }
                            }

                            @Override
                            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                Objects.toString(adError);
                                // An Audience Network error starts the whole chain again from
                                // Wortise.
                                initWortiseFacebookBanner();
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                facebookInterstitialAd = interstitialAd2;
                                facebookInterstitialLoaded = true;
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }


                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        };
                        interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(listener).build());

                    }
                });
            }
        }

    }

    /**
     * A plain AdMob request with no extras, built again for each interstitial fallback attempt.
     */
    public final AdRequest buildAdRequest()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        return adRequest;
    }

    public static boolean facebookInterstitialLoaded;
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;
    /**
     * Shared by loadFacebookAdmobNative and loadFacebookAdxNative; whichever loads an Audience
     * Network native banner first sets it.
     */
    public static boolean bannerNativeBannerLoaded;
    public static NativeBannerAd bannerNativeBannerAd;
    public static NativeAd admobNativeFallbackAd;
    /**
     * AdX variant of the native-banner preload. It shares `bannerNativeBannerLoaded` and
     * `bannerNativeBannerAd` with loadFacebookAdmobNative.
     */
    public void loadFacebookAdxNative() {
        if(adConfigs != null) {
            if (adConfigs.size() > 0) {
                if (bannerNativeBannerLoaded) {
                    return;
                }
                final NativeBannerAd nativeBannerAd1 = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
                final NativeAdListener listener = new NativeAdListener() {
                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
                        adError.getErrorMessage();
                        // The AdX native result goes into `admobNativeFallbackAd` under the
                        // `admobNativeSecondaryLoaded` flag, not into `adxNativeAd`.
                        if (admobNativeSecondaryLoaded) {
                            return;
                        }
                        final AdLoader.Builder builder = new AdLoader.Builder(AdManager.context, adConfigs.get(0).getAdxNativeId());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd2) {
                                admobNativeFallbackAd = nativeAd2;
                                admobNativeSecondaryLoaded = true;
                            }
                        });
                        AdLoader adLoader = builder.withAdListener(new AdListener() {
                            @SuppressLint("MissingPermission")
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                // An AdX failure starts this chain again from the Audience Network
                                // native banner.
                                loadFacebookAdxNative();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        }).build();
                        // This path hands the loader to AdRequestHelper, while the other native
                        // methods use AdLoadHelper.
                        AdRequestHelper.loadAd(adLoader);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        bannerNativeBannerAd = nativeBannerAd1;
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

                NativeBannerAd.NativeAdLoadConfigBuilder loadAdConfig = nativeBannerAd1.buildLoadAdConfig()
                        .withAdListener(listener);
                nativeBannerAd1.loadAd(loadAdConfig.build());
            }
        }
    }


}
