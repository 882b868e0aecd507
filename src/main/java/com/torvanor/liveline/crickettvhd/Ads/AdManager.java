package com.torvanor.liveline.crickettvhd.Ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.loopj.android.http.AsyncHttpClient;
import com.wortise.ads.banner.BannerAd;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.Objects;
import unnamed.AdLoadHelper;
import unnamed.AdConfig;
import unnamed.AdRequestHelper;

public class AdManager {
    public static Context context;
    public static AdManager instance;
    /**
     * Loaders read only index 0; an empty list makes every loader return at once.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<AdConfig>();
    public static AppOpenAd admobAppOpenAd;
    public static AppOpenAd adxAppOpenAd;

    /**
     * Ad fields are static but often written through instance; both refer to the same storage.
     */
    public boolean loading=false;
    public int retryCount;
    public Dialog loadingDialog;
    public com.wortise.ads.appopen.AppOpenAd wortiseAppOpenAd;
    public FullScreenContentCallback fullScreenCallback;


    // admob interstitial
    public static InterstitialAd admobInterstitialAd;
    public static boolean admobInterstitialLoaded;


    // ad manager interstitial

    public static AdManagerInterstitialAd adManagerInterstitialAd;
    public static boolean adManagerInterstitialLoaded;

    // fb interstitial
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public static boolean facebookInterstitialLoaded;

    // wortise interstitial
    public com.wortise.ads.interstitial.InterstitialAd wortiseInterstitialAd;
    public static boolean wortiseInterstitialReady;

    public static boolean adxInterstitialLoading;
    public static boolean adxInterstitialLoaded;



    // =============Banner Variable===========================


    public static boolean admobBannerLoaded;
    public static AdView admobBanner;

    // adManager
    public static AdManagerAdView adxBanner;
    public static boolean  adManagerBannerLoaded;

    // fb_banner
    public static com.facebook.ads.AdView  facebookBannerView;
    public static boolean facebookBannerLoaded;

    // Wortise
    public static BannerAd wortiseBannerAd;
    public static boolean wortiseBannerLoaded;

    // admob 2nd

    public static AdView admobBannerAlt;
    public static boolean admobBannerAltLoaded;

    // adManager 2nd
    public static AdManagerAdView adManagerBannerAlt;
    public static boolean adManagerBannerAltLoaded;

    // fb_banner 2nd
    public static com.facebook.ads.AdView  facebookBannerView2;
    public static boolean facebookBanner2Loaded;

    // Wortise 2nd
    public static BannerAd wortiseBannerAd2;
    public static boolean wortiseBanner2Loaded;


    //======================================= Native Banner==========================================================//
    public static NativeBannerAd nativeBannerAd;
    public static boolean nativeBannerLoaded;

    public static NativeBannerAd nativeBannerAd2;
    public static boolean nativeBanner2Loaded;

    //=======================================Banner Section Ends Here==========================================================//

    //=======================================Native Section Starts Here==========================================================//

    // first google
    public static NativeAd admobNativeAd;
    public static boolean admobNativeLoaded;

    public static NativeAd admobNativeFallbackAd;
    public static boolean admobNativeFallbackLoaded;

    // facebook
    public static com.facebook.ads.NativeAd facebookNativeAd;

    public static boolean facebookNativeLoaded;

    // wortise
    public static NativeAd wortiseNativeAd;
    public static boolean googleNativeLoaded;


    // second set
    public static  NativeAd adLoaderNativeAd;
    public static boolean adLoaderNativeLoaded;

    public static  NativeAd adLoaderFallbackAd;
    public static boolean adLoaderFallbackLoaded;

    public static  NativeAd nativeAdAlt;
    public static boolean adxNativeReady;

    // third set
    public static  NativeAd admobAltAd;
    public static boolean admobNativeSecondaryLoaded;

    public static NativeAd admobFallbackAd;
    public static boolean admobFallbackLoaded;

    public static  NativeAd googleNativeFallback;
    public static boolean googleNativeFallbackLoaded;


    //=======================================Native Section Ends Here==========================================================//

   // ===================================================================================================================//

    // Dismiss listener interface
    public interface DismissListener {
        void onDismissed();
    }

    public static DismissListener dismissListener;

    /**
     * Returns true while a connection is still being set up, not only once it is connected. This
     * is false when there is no active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Each call replaces the static context, even when the existing instance is returned. The
     * constructor argument matters only on the first call.
     */
    public static AdManager getInstance(Context mContext) {
        context = mContext;
        if (instance == null)
            instance = new AdManager(mContext);
        return instance;
    }

    /**
     * The HTTP client and the preferences are created and not kept, so the constructor's only
     * lasting effect is setting context.
     */
    public AdManager(Context ctx) {
        new AsyncHttpClient();
        context = ctx;
        ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
    }


    /**
     * This tries a Facebook native banner first and falls back to a Wortise native ad. A repeat
     * call after success is a no-op.
     */
    public void loadNativeBannerAd() {
        // With no config loaded, every loader returns without a request. Only the first config
        // entry is ever read.
        if (adConfigs != null && adConfigs.size() > 0) {

            if (nativeBannerLoaded)
                return;
            final NativeBannerAd bannerAd = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());

            NativeAdListener listener = new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // The message is read and discarded; a failure here moves straight to the
                    // Wortise native request below.
                    adError.getErrorMessage();

                    // If a native ad already fills nativeAdAlt, the Wortise request is skipped,
                    // since it would write into that same slot.
                    if (adxNativeReady)
                        return;


                    // This request fills nativeAdAlt and adxNativeReady, the same pair
                    // loadNativeAdThird and loadNativeAdSeventh write, so a later call to those
                    // returns at once.
                    new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                        @Override
                        public void onNativeFailed(GoogleNativeAd nativeAd, com.wortise.ads.AdError adError) {
                            // A Wortise failure restarts the whole chain from the Facebook native
                            // banner, and keeps doing so until one of the two loads succeeds.
                            loadNativeBannerAd();
                        }

                        @Override
                        public void onNativeImpression(GoogleNativeAd nativeAd) {

                        }

                        @Override
                        public void onNativeClicked(GoogleNativeAd nativeAd) {

                        }

                        @Override
                        public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                            // The static fields are written through the singleton reference;
                            // instance and the class name refer to the same storage.
                            instance.nativeAdAlt = nativeAd;
                            instance.adxNativeReady = true;
                        }

                    }).load();


                }

                @Override
                public void onAdLoaded(Ad ad) {
                    instance.nativeBannerAd = bannerAd;
                    instance.nativeBannerLoaded = true;
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };

            // The listener is attached through the load config, so callbacks for this request go
            // only to the listener above.
            bannerAd.loadAd(bannerAd.buildLoadAdConfig()
                    .withAdListener(listener)

                    .build());
        }


    }


    /**
     * The adaptive full-width size is computed for the orientation at load time.
     */
    @SuppressLint("MissingPermission")
    public void loadAdmobBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {

            if (admobBannerLoaded)
                return;

            final   AdView adView = new AdView(context);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH);

            adView.setAdSize(adSize);
            adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());

            AdRequest adRequest = new AdRequest.Builder().build();
            // The request starts before the listener is attached on the next statement. Both run
            // on the calling thread, so a result is not expected to arrive in between.
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Every failure issues a fresh request at once, with no delay and no cap;
                    // retries stop only when a load succeeds.
                    loadAdmobBanner();
                }

                @Override
                public void onAdLoaded() {
                    // The view is published only after it loads, so a non-null admobBanner with
                    // admobBannerLoaded set always holds a filled view.
                    instance.admobBanner = adView;
                    instance.admobBannerLoaded = true;
                }
            });


        }
    }



    /**
     * This tries a Wortise native ad first, then an AdMob native ad with the primary ID.
     */
    public void loadNativeAdFirst() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // The guard checks the Wortise result only. If the AdMob fallback has already
            // succeeded, a repeat call still tries Wortise again.
            if (googleNativeLoaded)
                return;
            new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError) {
                    // If the AdMob native slot is already filled, a Wortise failure ends the chain
                    // without another request.
                    if (admobNativeLoaded)
                        return;

                    AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            instance.admobNativeAd = nativeAd;
                            instance.admobNativeLoaded = true;
                        }
                    });
                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // An AdMob failure restarts from the Wortise step, so the two networks
                            // are tried in turn until one succeeds.
                            loadNativeAdFirst();

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build();
                    AdRequestHelper.loadAd(adLoader);
                }

                @Override
                public void onNativeImpression(GoogleNativeAd nativeAd) {

                }

                @Override
                public void onNativeClicked(GoogleNativeAd nativeAd) {

                }

                @Override
                public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                    // loadNativeAdFourth writes the same two fields, so the two methods share one
                    // Wortise slot and one guard.
                    instance.wortiseNativeAd = nativeAd;
                    instance.googleNativeLoaded = true;

                }
            })


                    .load();


        }


    }

    /**
     * The Ad Manager banner is kept in adxBanner once it loads.
     */
    @SuppressLint("MissingPermission")
    public void loadAdManagerBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {

            if (adManagerBannerLoaded)
                return;
            final AdManagerAdView adView = new AdManagerAdView(context);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH);

            adView.setAdSize(adSize);
            adView.setAdUnitId(adConfigs.get(0).getAdManagerBannerId());
            AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
            // The listener is attached after loadAd, as in loadAdmobBanner.
            adView.loadAd(adManagerAdRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Retries at once on every failure, with no delay and no cap.
                    loadAdManagerBanner();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    instance.adxBanner= adView;
                    instance.adManagerBannerLoaded = true;
                }
            });


        }
    }




    /**
     * The same Wortise-then-AdMob chain as loadNativeAdFirst, but it writes the second set of
     * native slots.
     */
    public void loadNativeAdSecond() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // This guard shares googleNativeFallbackLoaded with loadNativeAdFifth, so once either
            // method succeeds with Wortise, the other returns at once.
            if (googleNativeFallbackLoaded)
                return;
            new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError) {
                    // The string is built and discarded; the error has no effect on what follows.
                    Objects.toString(adError);
                    // The AdMob result lands in admobAltAd, the slot loadAdmobAdxNative also
                    // fills, so success from either one stops this fallback.
                    if (admobNativeSecondaryLoaded)
                        return;

                    AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            instance.admobAltAd = nativeAd;
                            instance.admobNativeSecondaryLoaded = true;
                        }
                    });
                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        @SuppressLint({"MissingPermission", "VisibleForTests"})
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // Failure restarts from the Wortise step of this method.
                            loadNativeAdSecond();

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build();
                    AdRequestHelper.loadAd(adLoader);
                }

                @Override
                public void onNativeImpression(GoogleNativeAd nativeAd) {

                }

                @Override
                public void onNativeClicked(GoogleNativeAd nativeAd) {

                }

                @Override
                public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                    instance.googleNativeFallback = nativeAd;
                    instance.googleNativeFallbackLoaded = true;

                }
            })


                    .load();


        }

    }

    /**
     * Facebook banner at the fixed 50dp height.
     */
    public void loadFbBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {



             // Unlike the other loaders there is no loaded-flag check, so every call builds and
             // loads a new view. A later success replaces facebookBannerView.
             final  com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

            com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Every error retries at once with a new view, without limit.
                    loadFbBanner();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    instance.facebookBannerView = adView;
                    instance.facebookBannerLoaded = true;
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());


        }
    }

    /**
     * Wortise first into nativeAdAlt, then AdMob into adLoaderNativeAd.
     */
    public void loadNativeAdThird() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // adxNativeReady is shared with loadNativeBannerAd and loadNativeAdSeventh; whichever
            // loads first fills nativeAdAlt, and the others then stop.
            if (adxNativeReady)
                return;
            new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError) {
                    // The AdMob fallback goes to adLoaderNativeAd, which only this method writes.
                    if (adLoaderNativeLoaded)
                        return;

                    AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            instance.adLoaderNativeAd = nativeAd;
                            instance.adLoaderNativeLoaded = true;
                        }
                    });
                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        @SuppressLint({"MissingPermission", "VisibleForTests"})
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // Failure restarts from the Wortise step, so the retries alternate
                            // between the two networks.
                            loadNativeAdThird();

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build();
                    AdRequestHelper.loadAd(adLoader);
                }

                @Override
                public void onNativeImpression(GoogleNativeAd nativeAd) {

                }

                @Override
                public void onNativeClicked(GoogleNativeAd nativeAd) {

                }

                @Override
                public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                    instance.nativeAdAlt = nativeAd;
                    instance.adxNativeReady = true;
                }


            })


                    .load();


        }

    }
    /**
     * Wortise banner at the fixed 50dp height.
     */
    public void loadWortiseBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {

            if (wortiseBannerLoaded)
                return;
            final BannerAd bannerAd = new BannerAd(context);
            bannerAd.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
            bannerAd.setAdUnitId(adConfigs.get(0).getWortiseBannerId());
            // The listener is set after loadAd on the next statement.
            bannerAd.loadAd();
            bannerAd.setListener(new BannerAd.Listener() {
                @Override
                public void onBannerClicked(BannerAd ad) {

                }

                @Override
                public void onBannerFailed(BannerAd ad, com.wortise.ads.AdError adError) {
                    // The error is turned into a string and discarded. This is the only banner
                    // loader that does not retry, so after one failure wortiseBannerLoaded stays
                    // false until the method is called again.
                    Objects.toString(adError);
                }

                @Override
                public void onBannerLoaded(BannerAd ad) {
                    instance.wortiseBannerAd = bannerAd;
                    instance.wortiseBannerLoaded = true;



                }

            });

        }
    }



    /**
     * Wortise first, then the AdMob fallback ID.
     */
    public void loadNativeAdFourth() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // This method shares googleNativeLoaded and wortiseNativeAd with loadNativeAdFirst.
            // The two differ only in the AdMob fallback ID and slot, which here is the fallback
            // unit in admobNativeFallbackAd.
            if (googleNativeLoaded)
                return;
            new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError) {
                    // admobNativeFallbackLoaded is also set by loadAdmobAdx's second step, so a
                    // success there cuts this chain short.
                    if (admobNativeFallbackLoaded)
                        return;

                    AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeFallbackId());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            instance.admobNativeFallbackAd = nativeAd;
                            instance.admobNativeFallbackLoaded = true;
                        }
                    });
                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        @SuppressLint("MissingPermission")
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            loadNativeAdFourth();

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build();
                    AdRequestHelper.loadAd(adLoader);
                }

                @Override
                public void onNativeImpression(GoogleNativeAd nativeAd) {

                }

                @Override
                public void onNativeClicked(GoogleNativeAd nativeAd) {

                }

                @Override
                public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                    instance.wortiseNativeAd = nativeAd;
                    instance.googleNativeLoaded = true;

                }
            })

                    .load();


        }
    }


    /**
     * Loads one Facebook native ad and keeps it in facebookNativeAd.
     */
    public void loadFacebook() {

        if (adConfigs != null && adConfigs.size() > 0) {

            // Only one Facebook native ad is kept; once loaded, later calls return without a
            // request.
            if (facebookNativeLoaded)
                return;
            final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, adConfigs.get(0).getFacebookNativeId());
            NativeAdListener listener = new NativeAdListener() {
                @Override
                @SuppressLint("MissingPermission")
                public void onError(Ad ad, AdError adError) {
                    adError.getErrorMessage();
                    // Every error issues a new request at once, without limit.
                    loadFacebook();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    instance.facebookNativeAd = nativeAd;
                    instance.facebookNativeLoaded = true;
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };

// Load the Native Ad
            nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                    .withAdListener(listener)
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)

                    .build());
        }
    }



    /**
     * Wortise into googleNativeFallback, then the AdMob fallback ID into admobFallbackAd.
     */
    public void loadNativeAdFifth() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // The flag is shared with loadNativeAdSecond; this method differs in using the AdMob
            // fallback ID and the admobFallbackAd slot.
            if (googleNativeFallbackLoaded)
                return;
            new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError) {
                    Objects.toString(adError);
                    // admobFallbackLoaded is also set by loadAdmobAdxNative's fallback step.
                    if (admobFallbackLoaded)
                        return;

                    AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeFallbackId());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            instance.admobFallbackAd = nativeAd;
                            instance.admobFallbackLoaded = true;
                        }
                    });
                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        @SuppressLint("MissingPermission")
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            loadNativeAdFifth();

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build();
                    // This goes through AdLoadHelper rather than AdRequestHelper, unlike
                    // loadNativeAdSecond.
                    AdLoadHelper.loadAd(adLoader);
                }

                @Override
                public void onNativeImpression(GoogleNativeAd nativeAd) {

                }

                @Override
                public void onNativeClicked(GoogleNativeAd nativeAd) {

                }

                @Override
                public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                    instance.googleNativeFallback = nativeAd;
                    instance.googleNativeFallbackLoaded = true;

                }
            })


                    .load();


        }

    }
    /**
     * AdMob only: the primary native ID first, then the fallback ID, each into its own slot.
     */
    public void loadAdmobAdx() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // The guard checks only the primary slot. A filled fallback slot stops just the second
            // step.
            if (admobNativeLoaded)
                return;
            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    instance.admobNativeAd = nativeAd;
                    instance.admobNativeLoaded = true;
                }

            });
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Once a fallback ad is held, a primary failure ends the chain.
                    if (admobNativeFallbackLoaded)
                        return;

                    AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeFallbackId());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            instance.admobNativeFallbackAd = nativeAd;
                            instance.admobNativeFallbackLoaded = true;
                        }
                    });
                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        @SuppressLint("MissingPermission")
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // A fallback failure restarts at the primary ID, so the two IDs are
                            // tried in turn until one succeeds.
                            loadAdmobAdx();

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build();
                    AdRequestHelper.loadAd(adLoader);


                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build();
            AdRequestHelper.loadAd(adLoader);


        }

    }



    /**
     * Wortise into nativeAdAlt, then the AdMob fallback ID into adLoaderFallbackAd.
     */
    public void loadNativeAdSeventh() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // adxNativeReady is shared with loadNativeAdThird and loadNativeBannerAd.
            if (adxNativeReady)
                return;
            new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError) {
                    // The fallback here uses the fallback ID and stores into adLoaderFallbackAd,
                    // which only this method writes.
                    if (adLoaderFallbackLoaded)
                        return;

                    AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeFallbackId());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            instance.adLoaderFallbackAd = nativeAd;
                            instance.adLoaderFallbackLoaded = true;
                        }
                    });
                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        @SuppressLint("MissingPermission")
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            loadNativeAdSeventh();

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build();
                    AdLoadHelper.loadAd(adLoader);
                }

                @Override
                public void onNativeImpression(GoogleNativeAd nativeAd) {

                }

                @Override
                public void onNativeClicked(GoogleNativeAd nativeAd) {

                }

                @Override
                public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                    instance.nativeAdAlt = nativeAd;
                    instance.adxNativeReady = true;

                }


            })


                    .load();


        }

    }

    /**
     * The same primary-then-fallback AdMob chain as loadAdmobAdx, but it writes the secondary
     * slots admobAltAd and admobFallbackAd.
     */
    public void loadAdmobAdxNative() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // admobNativeSecondaryLoaded is also set by loadNativeAdSecond's AdMob step.
            if (admobNativeSecondaryLoaded)
                return;
            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    instance.admobAltAd = nativeAd;
                    instance.admobNativeSecondaryLoaded = true;
                }

            });
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                @SuppressLint({"MissingPermission", "VisibleForTests"})
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    if (admobFallbackLoaded)
                        return;

                    AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeFallbackId());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            instance.admobFallbackAd = nativeAd;
                            instance.admobFallbackLoaded = true;

                        }
                    });
                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        @SuppressLint("MissingPermission")
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // A fallback failure restarts from the primary ID, without limit.
                            loadAdmobAdxNative();

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build();
                    AdLoadHelper.loadAd(adLoader);


                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build();
            AdRequestHelper.loadAd(adLoader);


        }

    }




}
