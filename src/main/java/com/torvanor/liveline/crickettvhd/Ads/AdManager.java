package com.torvanor.liveline.crickettvhd.Ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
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
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.loopj.android.http.AsyncHttpClient;
import com.onesignal.i1;
import com.torvanor.liveline.crickettvhd.Activity.StartActivity;
import com.torvanor.liveline.crickettvhd.R;
import com.torvanor.liveline.crickettvhd.liveline.activities.Info_Activity;
import com.wortise.ads.WortiseSdk;
import com.wortise.ads.banner.BannerAd;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import unnamed.AdConfig;
import unnamed.AdConfigResponse;
import unnamed.AdCounterStore;
import unnamed.AdLoadHelper;
import unnamed.AdManagerBannerListener;
import unnamed.AdRequestHelper;
import unnamed.AdService;
import unnamed.AdViewHolder;
import unnamed.AdmobBannerListener;
import unnamed.AdmobLoadFailListener;
import unnamed.AdmobNativeBannerFailListener;
import unnamed.AdmobNativeBannerListener;
import unnamed.AdmobNativeListener;
import unnamed.AdxLoadFailListener;
import unnamed.AdxNativeBannerFailListener;
import unnamed.AdxNativeBannerListener;
import unnamed.AdxNativeListener;
import unnamed.ApiClient;
import unnamed.FacebookBannerListener;
import unnamed.FacebookNativeAdListener;
import unnamed.NativeAdBinder;
import unnamed.NativeBannerFbListener;
import unnamed.WortiseBannerListener;
import unnamed.WortiseNativeBannerListener;
import unnamed.WortiseNativeListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdManager {
    /**
     * Used to build views and requests when showBanner or the native loader runs, so it must be
     * set before either is called.
     *
     * This field is static and shared by every instance and every callback. It is the context used
     * for all renders and load requests.
     *
     * Must be set before any loader runs. It is passed to every SDK and must be an Activity for
     * showInterstitial2 to show ads.
     *
     * Shared by every loader and callback. It must be set before the first load call, because each
     * ad object and request is built from it.
     *
     * This is a static Context shared by every loader and used to start the redirect activity. It
     * must be set before loadAdConfig or any loader runs.
     *
     * The shared context used to create every ad and dialog and to start activities. It must be
     * set before any load or show method runs, or those calls receive a null context.
     */
    public static Context context;

    /**
     * This is shared across the process together with the static ad slots below. The static
     * context is used both to build ad requests and as the Activity passed to show().
     *
     * Ads, their loaded flags and the config are static. Every AdManager instance therefore shares
     * the same loaded ads and the same "already loaded" guards.
     */
    public static AdManager instance;

    /**
     * Loaders read only index 0; an empty list makes every loader return at once.
     *
     * Only the first entry is ever read. An empty list turns every method into a no-op.
     *
     * showBanner and loadAdmobWortiseNative do nothing when this list is null or empty.
     *
     * Only index 0 is read. If the list is empty, every show and load method returns without doing
     * anything.
     *
     * Every loader reads only element 0. While this list is null or empty, all loaders return
     * without requesting anything.
     *
     * Every loader reads only element 0, and does nothing when the list is null or empty. Fill
     * this list before calling any loader, or the calls are silent no-ops.
     *
     * This list is filled by loadAdConfig. Loaders check that it is non-empty before reading entry
     * 0, so calling them earlier does nothing.
     *
     * All ad unit IDs and switches are read from entry 0 only. Every method does nothing while the
     * list is null or empty.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<AdConfig>();
    public static AppOpenAd admobAppOpenAd;
    public static AppOpenAd adxAppOpenAd;

    // Set once a Wortise interstitial has been loaded
    /**
     * Ad fields are static but often written through instance; both refer to the same storage.
     *
     * It is set to true only when the Wortise interstitial loads and is checked before a new
     * Wortise request.
     *
     * Set to true only when a Wortise interstitial has loaded. While it is true, both Wortise
     * interstitial paths return without loading another. Nothing shown resets it to false.
     *
     * Becomes true once a Wortise interstitial loads. All three interstitial chains check it
     * before starting.
     */
    public boolean wortiseInterstitialLoaded=false;
    public int adCount;
    public Dialog loadingDialog;
    public com.wortise.ads.appopen.AppOpenAd wortiseAppOpenAd;
    public FullScreenContentCallback fullScreenCallback;


    // admob interstitial
    public static InterstitialAd admobInterstitialAd;

    /**
     * When a flag is true, its slot holds a loaded interstitial. The fallback loaders check these
     * flags before requesting an ad from that network.
     *
     * These flags become true only inside a load-success callback. Nothing shown sets them back to
     * false, so after a show the matching loader keeps returning early unless other code resets
     * the flag.
     */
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
    /**
     * Each banner flag means its matching static view holds a loaded ad that has not been shown
     * yet. showBanner clears the flag when it places that view, so each loaded ad is shown only
     * once.
     *
     * Each banner flag is set together with its matching slot when a load succeeds. A true flag
     * also stops later loaders for that network from requesting another banner.
     */
    public static boolean admobBannerLoaded;
    public static int admobBannerRetries;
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

    /**
     * Medium-rectangle slots.
     */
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

    //loading native ads
    public static boolean admobNativeLoaded;

    public static NativeAd admobNativeFallbackAd;

    // facebook
    public static com.facebook.ads.NativeAd facebookNativeAd;

    public static boolean facebookNativeLoaded;

    // wortise
    public static NativeAd wortiseNativeAd;
    public static boolean wortiseNativeLoaded;


    // second set
    public static  NativeAd adLoaderNativeAd;
    public static boolean adLoaderNativeLoaded;

    public static  NativeAd adLoaderFallbackAd;
    public static boolean adLoaderFallbackLoaded;

    public static  NativeAd nativeAdAlt;
    public static boolean adxNativeReady;

    // third set
    public static  NativeAd admobAltAd;

    /**
     * Marks the AdMob native held in `admobAltAd`: its loads stop while it is set, and a shown
     * native banner takes the ad and clears it.
     */
    public static boolean admobNativeSecondaryLoaded;

    public static NativeAd admobFallbackAd;
    public static boolean admobFallbackLoaded;

    public static  NativeAd googleNativeFallback;
    public static boolean googleNativeFallbackLoaded;

    //=======================================Native Section Ends Here==========================================================//
    // ===================================================================================================================//
    // Dismiss listener interface
    /**
     * Called once when the interstitial flow for a call is finished, whether an ad was shown,
     * skipped by the frequency counter, or unavailable.
     *
     * Called once when the app open ad that was shown is dismissed.
     *
     * Lets a caller act once an interstitial has been dismissed. It is held in a static field and
     * cleared after one call.
     *
     * Called when a Wortise app-open ad is closed; registered through showDefaultAppOpenAd and cleared
     * after its first call.
     */
    public interface DismissListener {
        void onDismissed();
    }

    /**
     * This is the single pending callback shared by all interstitial paths. Each path clears it
     * right after invoking it, so one stored callback runs at most once through this class.
     *
     * One-shot hook. The Facebook and Wortise interstitial dismiss handlers call it once and then
     * set it to null, so it has to be set again before each show.
     *
     * Single-shot callback. Every interstitial dismiss handler calls it once, then clears it to
     * null, so a later dismiss does nothing until a caller sets a new listener.
     *
     * Set by the show methods and consumed, then cleared, by whichever interstitial dismisses
     * first.
     */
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
    public void loadFacebookWortiseListNative() {
        // With no config loaded, every loader returns without a request. Only the first config
        // entry is ever read.
        if (adConfigs != null && adConfigs.size() > 0) {

            if (nativeBannerLoaded)
                return;
            final NativeBannerAd bannerAd = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());

            NativeAdListener listener = new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // A failure here moves straight to the Wortise native request below.

                    // If a native ad already fills nativeAdAlt, the Wortise request is skipped,
                    // since it would write into that same slot.
                    if (adxNativeReady)
                        return;


                    // This request fills nativeAdAlt and adxNativeReady, the same pair
                    // loadWortiseAdmobListNative and loadWortiseAdxListNative write, so a later
                    // call to those returns at once.
                    new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                        @Override
                        public void onNativeFailed(GoogleNativeAd nativeAd, com.wortise.ads.AdError adError) {
                            // A Wortise failure restarts the whole chain from the Facebook native
                            // banner, and keeps doing so until one of the two loads succeeds.
                            loadFacebookWortiseListNative();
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
                    // A failure is tried again after a pause, three times at most until a load
                    // succeeds; showBanner requests a banner of its own when none is ready.
                    if (admobBannerRetries++ < 3) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadAdmobBanner();
                            }
                        }, 30000);
                    }
                }

                @Override
                public void onAdLoaded() {
                    // The view is published only after it loads, so a non-null admobBanner with
                    // admobBannerLoaded set always holds a filled view.
                    instance.admobBanner = adView;
                    instance.admobBannerLoaded = true;
                    admobBannerRetries = 0;
                }
            });


        }
    }



    /**
     * This tries a Wortise native ad first, then an AdMob native ad with the primary ID.
     */
    public void loadWortiseAdmob() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // The guard checks the Wortise result only. If the AdMob fallback has already
            // succeeded, a repeat call still tries Wortise again.
            if (wortiseNativeLoaded)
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
                            loadWortiseAdmob();

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build();
                    AdRequestHelper.loadDefaultAd(adLoader);
                }

                @Override
                public void onNativeImpression(GoogleNativeAd nativeAd) {

                }

                @Override
                public void onNativeClicked(GoogleNativeAd nativeAd) {

                }

                @Override
                public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                    // loadWortiseAdx writes the same two fields, so the two methods share one
                    // Wortise slot and one guard.
                    instance.wortiseNativeAd = nativeAd;
                    instance.wortiseNativeLoaded = true;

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
     * The same Wortise-then-AdMob chain as loadWortiseAdmob, but it writes the second set of
     * native slots.
     */
    public void loadWortiseAdmobNative() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // This guard shares googleNativeFallbackLoaded with loadWortiseAdxNative, so once
            // either method succeeds with Wortise, the other returns at once.
            if (googleNativeFallbackLoaded)
                return;
            new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError) {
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
                            loadWortiseAdmobNative();

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build();
                    AdRequestHelper.loadDefaultAd(adLoader);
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
    public void loadWortiseAdmobListNative() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // adxNativeReady is shared with loadFacebookWortiseListNative and
            // loadWortiseAdxListNative; whichever loads first fills nativeAdAlt, and the others
            // then stop.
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
                            loadWortiseAdmobListNative();

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build();
                    AdRequestHelper.loadDefaultAd(adLoader);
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
                    // This is the only banner loader that does not retry, so after one failure
                    // wortiseBannerLoaded stays false until the method is called again.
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
    public void loadWortiseAdx() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // This method shares wortiseNativeLoaded and wortiseNativeAd with loadWortiseAdmob.
            // The two differ only in the AdMob fallback ID and slot, which here is the fallback
            // unit in adxNativeAd.
            if (wortiseNativeLoaded)
                return;
            new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError) {
                    // adxNativeLoaded is also set by loadAdmobAdx's second step, so a
                    // success there cuts this chain short.
                    if (adxNativeLoaded)
                        return;

                    AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeFallbackId());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            instance.adxNativeAd = nativeAd;
                            instance.adxNativeLoaded = true;
                        }
                    });
                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        @SuppressLint("MissingPermission")
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            loadWortiseAdx();

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build();
                    AdRequestHelper.loadDefaultAd(adLoader);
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
                    instance.wortiseNativeLoaded = true;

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
     * Wortise into googleNativeFallback, then the AdMob fallback ID into adxNativeBannerAd.
     */
    public void loadWortiseAdxNative() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // The flag is shared with loadWortiseAdmobNative; this method differs in using the
            // AdMob fallback ID and the adxNativeBannerAd slot.
            if (googleNativeFallbackLoaded)
                return;
            new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError) {
                    // adxNativeBannerLoaded is also set by loadAdmobAdxNative's fallback step.
                    if (adxNativeBannerLoaded)
                        return;

                    AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeFallbackId());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            instance.adxNativeBannerAd = nativeAd;
                            instance.adxNativeBannerLoaded = true;
                        }
                    });
                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        @SuppressLint("MissingPermission")
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            loadWortiseAdxNative();

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build();
                    // This goes through AdLoadHelper rather than AdRequestHelper, unlike
                    // loadWortiseAdmobNative.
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
                    if (adxNativeLoaded)
                        return;

                    AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeFallbackId());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            instance.adxNativeAd = nativeAd;
                            instance.adxNativeLoaded = true;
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
                    AdRequestHelper.loadDefaultAd(adLoader);


                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build();
            AdRequestHelper.loadDefaultAd(adLoader);


        }

    }



    /**
     * Wortise into nativeAdAlt, then the AdMob fallback ID into adLoaderFallbackAd.
     */
    public void loadWortiseAdxListNative() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // adxNativeReady is shared with loadWortiseAdmobListNative and
            // loadFacebookWortiseListNative.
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
                            loadWortiseAdxListNative();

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
     * slots admobAltAd and adxNativeBannerAd.
     */
    public void loadAdmobAdxNative() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // admobNativeSecondaryLoaded is also set by loadWortiseAdmobNative's AdMob step.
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

                    if (adxNativeBannerLoaded)
                        return;

                    AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeFallbackId());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            instance.adxNativeBannerAd = nativeAd;
                            instance.adxNativeBannerLoaded = true;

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
            AdRequestHelper.loadDefaultAd(adLoader);


        }

    }


    /*
     * Loads native, native-banner and app-open ads from several networks and keeps them in static
     * fields, with a "loaded" flag for each slot. Each loader returns early once its flag is set, so a
     * slot is filled once until its flag is cleared. Every loader reads only adConfigs.get(0) and does
     * nothing when the list is null or empty.
     */

    public static AdView admobBannerView;
    public static AdManagerAdView adxBannerView;
    public static AdManagerAdView adxSecondaryBannerView;

    public static boolean adStateFlag;
    public static boolean secondaryAdFlag;

    public static boolean admobInterstitialReady;
    public static boolean appOpenBackupLoaded;

    public static boolean adLoadedFlag;

    public static boolean admobFallbackReady, nativeBannerFallbackLoaded;

    public static NativeBannerAd bannerNativeBannerAd;

    /**
     * Fills the admobAltAd slot guarded by admobNativeSecondaryLoaded. The same slot is also filled by
     * loadAdmobFacebookNative.
     */
    public void loadAdmobNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (admobNativeSecondaryLoaded) return;

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());
            builder.forNativeAd(nativeAd -> {

                admobAltAd = nativeAd;
                admobNativeSecondaryLoaded = true;
            });

            AdRequestHelper.loadDefaultAd(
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
     * wortiseNativeLoaded flag.
     */
    public void loadWortise() {

        if (adConfigs != null && adConfigs.size() > 0) {
            if (wortiseNativeLoaded) return;

            GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {
                    wortiseNativeAd = nativeAd;
                    wortiseNativeLoaded = true;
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

            AdRequestHelper.loadDefaultAd(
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
            if (wortiseNativeLoaded) return;
            GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {

                    wortiseNativeAd = nativeAd;
                    wortiseNativeLoaded = true;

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
                            // A Facebook error restarts the whole chain from the Wortise request.
                            // The chain stops only once wortiseNativeLoaded is true; a loaded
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

            AdRequestHelper.loadDefaultAd(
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
            if (admobNativeSecondaryLoaded) return;

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobNativeId());
            builder.forNativeAd(nativeAd -> {

                admobAltAd = nativeAd;
                admobNativeSecondaryLoaded = true;
            });

            AdRequestHelper.loadDefaultAd(
                    builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // The banner slot used here is also filled by
                            // loadWortiseFacebookNative, so a banner loaded by either method stops
                            // this fallback.
                            if (bannerNativeBannerLoaded)
                                return;

                            NativeBannerAd nba = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
                            com.facebook.ads.NativeAdListener listener = new com.facebook.ads.NativeAdListener() {
                                @Override
                                public void onAdLoaded(com.facebook.ads.Ad ad) {
                                    bannerNativeBannerAd = nba;
                                    bannerNativeBannerLoaded = true;
                                }

                                @Override
                                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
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
    public void loadAdmobFacebookListNative() {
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

            AdRequestHelper.loadDefaultAd(
                    builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            // The nativeBannerAd slot is shared with loadWortiseFacebookListNative.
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
                                    loadAdmobFacebookListNative();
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
     * guard flag, googleNativeFallbackLoaded, is shared with loadWortiseNative.
     */
    public void loadWortiseFacebookNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (googleNativeFallbackLoaded) return;
            GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {

                    googleNativeFallback = nativeAd;
                    googleNativeFallbackLoaded = true;


                }

                @Override
                public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @NonNull com.wortise.ads.AdError adError) {
                    if (bannerNativeBannerLoaded)
                        return;

                    NativeBannerAd nba = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
                    com.facebook.ads.NativeAdListener listener = new com.facebook.ads.NativeAdListener() {
                        @Override
                        public void onAdLoaded(com.facebook.ads.Ad ad) {
                            bannerNativeBannerAd = nba;
                            bannerNativeBannerLoaded = true;
                        }

                        @Override
                        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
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
            if (googleNativeFallbackLoaded) return;
            GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {
                    googleNativeFallback = nativeAd;
                    googleNativeFallbackLoaded = true;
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
    public void loadAdmobAdxListNative() {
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

            AdRequestHelper.loadDefaultAd(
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
                            AdLoadHelper.loadAd(
                                    builder.withAdListener(new AdListener() {
                                        @SuppressLint("MissingPermission")
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                            super.onAdFailedToLoad(adError);

                                            // If the fallback also fails, the chain restarts from
                                            // the primary unit. It ends only when
                                            // adLoaderNativeLoaded is set, even if
                                            // admobFallbackReady is already true.
                                            loadAdmobAdxListNative();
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
     * Loads a Wortise native ad into nativeAdAlt and retries the same request on failure.
     */
    public void loadWortiseListNative() {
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

                    loadWortiseListNative();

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
     * Same Wortise slot as loadWortiseListNative, with a Facebook native-banner fallback stored in
     * nativeBannerAd.
     */
    public void loadWortiseFacebookListNative() {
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
                            // A banner error restarts from Wortise. The restart stops only once
                            // adxNativeReady is set.
                            loadWortiseFacebookListNative();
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
     * Shows one full-screen app-open ad, picking among AdMob, AdX and Wortise. The config's app-open
     * type, the network that loadAdConfig preloads, is tried first, and the other two are tried in a
     * fixed order after it.
     * The listener is kept in a static field and is cleared each time it is called, so it runs at
     * most once for each stored listener. With no ad to show, or an unknown network name, it is
     * called at once; it is not called when adConfigs is null or empty. The context must be an
     * Activity, because it is cast for show().
     */
    public void showFullScreenAd(DismissListener listener) {
        // The listener is stored before any check, so a later call replaces a listener that has
        // not yet been called.
        dismissListener = listener;
        if (adConfigs != null && adConfigs.size() > 0) {

            // Network names are compared without regard to case. "off", or any other value, only
            // notifies the listener.
            String network = adConfigs.get(0).getAppOpenType();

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

                // On a failure to show, the ad is reloaded and the listener runs, as on a
                // dismissal.
                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    if (network.equalsIgnoreCase("admob")) {
                        initAdmobAppOpen();
                    } else if (network.equalsIgnoreCase("adx")) {
                        initAdxAppOpen();
                    } else if (network.equalsIgnoreCase("wortise")) {
                        initWortiseAppOpen();
                    }
                    if (dismissListener != null) {
                        dismissListener.onDismissed();
                        dismissListener = null;
                    }
                }

            };

            // An ad is shown only when the stored counter reaches the configured interval;
            // otherwise the counter is advanced and the listener is notified right away.
            if (network.equalsIgnoreCase("admob")) {

                if (admobAppOpenLoaded) {

                    adCount = AdCounterStore.from(context).getCount();
                    // The ad is shown once the stored count reaches the interval, so the count
                    // runs from 1 up to the interval. With an interval of 3, calls see
                    // counts 1, 2 and 3. The first two only advance the count and notify the
                    // listener, and the third shows the ad and resets the count to 1.
                    if (adCount >= adConfigs.get(0).getShowInterval()) {

                        // The count is reset before show() is called, so the cycle restarts even
                        // if the ad then fails to show.
                        AdCounterStore.from(context).setCount(1);
                        admobAppOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        admobAppOpenAd.show((Activity) context);
                        // Clearing the ready flag means a later call falls through to the next
                        // branch, or does nothing, until this ad is loaded again.
                        admobAppOpenLoaded = false;

                    } else {

                        // Counting happens only while some ad of this kind is loaded. If no ready
                        // flag is set, the count stays unchanged and the listener runs at once.
                        adCount = adCount + 1;
                        AdCounterStore.from(context).setCount(adCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (adxAppOpenLoaded) {

                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getShowInterval()) {
                        AdCounterStore.from(context).setCount(1);
                        adxAppOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        adxAppOpenAd.show((Activity) context);
                        adxAppOpenLoaded = false;

                    } else {

                        adCount = adCount + 1;
                        AdCounterStore.from(context).setCount(adCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (wortiseAppOpenLoaded) {

                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getShowInterval()) {
                        AdCounterStore.from(context).setCount(1);
                        // The count has already been reset to 1 here. If the Wortise ad is not
                        // available, nothing is shown, wortiseAppOpenLoaded stays true, and the
                        // caller continues at once.
                        if (wortiseAppOpenAd.isAvailable()) {
                            wortiseAppOpenAd.showAd((Activity) context);
                            wortiseAppOpenLoaded = false;
                        } else if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }

                    } else {

                        adCount = adCount + 1;
                        AdCounterStore.from(context).setCount(adCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (dismissListener != null) {
                    dismissListener.onDismissed();
                    dismissListener = null;
                }
            }
            else if (network.equalsIgnoreCase("adx")) {

                // The adxAppOpenLoaded flag acts as the "AdX app-open ad is ready" flag. It
                // is cleared once that ad is shown.
                if (adxAppOpenLoaded) {

                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getShowInterval()) {
                        AdCounterStore.from(context).setCount(1);
                        adxAppOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        adxAppOpenAd.show((Activity) context);
                        adxAppOpenLoaded = false;

                    } else {

                        adCount = adCount + 1;
                        AdCounterStore.from(context).setCount(adCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (admobAppOpenLoaded) {

                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getShowInterval()) {

                        AdCounterStore.from(context).setCount(1);
                        admobAppOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        admobAppOpenAd.show((Activity) context);
                        admobAppOpenLoaded = false;

                    } else {

                        adCount = adCount + 1;
                        AdCounterStore.from(context).setCount(adCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                }  else if (wortiseAppOpenLoaded) {

                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getShowInterval()) {
                        AdCounterStore.from(context).setCount(1);
                        if (wortiseAppOpenAd.isAvailable()) {
                            wortiseAppOpenAd.showAd((Activity) context);
                            wortiseAppOpenLoaded = false;
                        } else if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }

                    } else {

                        adCount = adCount + 1;
                        AdCounterStore.from(context).setCount(adCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (dismissListener != null) {
                    dismissListener.onDismissed();
                    dismissListener = null;
                }
            }
            else if (network.equalsIgnoreCase("wortise")) {

                if (wortiseAppOpenLoaded) {

                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getShowInterval()) {
                        AdCounterStore.from(context).setCount(1);
                        if (wortiseAppOpenAd.isAvailable()) {
                            wortiseAppOpenAd.showAd((Activity) context);
                            wortiseAppOpenLoaded = false;
                        } else if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }

                    } else {

                        adCount = adCount + 1;
                        AdCounterStore.from(context).setCount(adCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (admobAppOpenLoaded) {

                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getShowInterval()) {
                        AdCounterStore.from(context).setCount(1);
                        admobAppOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        admobAppOpenAd.show((Activity) context);
                        admobAppOpenLoaded = false;

                    } else {

                        adCount = adCount + 1;
                        AdCounterStore.from(context).setCount(adCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                }  else if (adxAppOpenLoaded) {

                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getShowInterval()) {

                        AdCounterStore.from(context).setCount(1);
                        adxAppOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        adxAppOpenAd.show((Activity) context);
                        adxAppOpenLoaded = false;

                    } else {

                        adCount = adCount + 1;
                        AdCounterStore.from(context).setCount(adCount);

                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (dismissListener != null) {
                    dismissListener.onDismissed();
                    dismissListener = null;
                }
            }

            else if (network.equalsIgnoreCase("off")) {
                if (dismissListener != null) {
                    dismissListener.onDismissed();
                    dismissListener = null;
                }
            } else if (dismissListener != null) {
                dismissListener.onDismissed();
                dismissListener = null;
            }

        }

    }


    /*
     * Holds ad state for every network in static fields, so all instances share one set of loaded
     * flags, ad objects and the pending dismiss callback. Only the first entry of adConfigs is ever
     * read for ids, network and frequency.
     */
    public static AdManager mInstance;
    public static NativeAd secondaryNativeAd;
    public static boolean secondaryNativeLoaded;
    public static boolean adxBannerLoaded;
    public static boolean appOpenLoaded;
    public static boolean appOpenShowing;
    public static AdManagerAdView adxBanner_alt;
    public static BannerAd wortiseBanner;
    public static com.facebook.ads.AdView facebookBanner;

    /**
     * Loads one native ad through the first config's native id into adLoaderNativeAd. It does
     * nothing when adConfigs is null or empty, or when an ad is already held, so repeated calls
     * never replace a loaded ad.
     */
    public void loadAdmobListNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // This guard is what keeps a second request from overwriting adLoaderNativeAd once the
            // first has loaded.
            if (adLoaderNativeLoaded) return;
            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getNativeId());
            AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    adLoaderNativeAd = nativeAd;
                    adLoaderNativeLoaded = true;
                }
            }).withAdListener(new AdListener() {
                @Override
                @SuppressLint("MissingPermission")
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Each failure immediately issues a fresh request with the same id. There is
                    // no retry limit or delay, so retries continue until a load succeeds.
                    loadAdmobListNative();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build();
            AdRequestHelper.loadDefaultAd(adLoader);
        }
    }

    /**
     * Decides whether an interstitial is shown for this call, based on the first config's network
     * string, compared case-insensitively. For a loaded ad, the persisted counter from
     * AdCounterStore must reach getAdFrequency before anything is shown. Otherwise the counter is
     * incremented and the callback runs at once. For example, with a frequency of 3 and a stored
     * count of 1, the calls go 1→2 (skip), 2→3 (skip), then 3 matches, the ad is shown and the
     * count is reset to 1. That gives one ad every third call while ads are available. If
     * adConfigs is null or empty, or the network is unknown, the callback runs at once.
     */
    public void showInterstitial(DismissListener callback) {
        // The callback is stored before any branch runs, so load or show listeners elsewhere can
        // reach it through the static field.
        dismissListener = callback;
        if (adConfigs != null && adConfigs.size() > 0) {
            // Single names load and show one network. Names joined by an underscore try the first
            // network's loaded ad, then the second's. "appopen" delegates to showFullScreenAd, and
            // "off" only releases the callback, as does any other value.
            String network = adConfigs.get(0).getNetwork();
            if (network.equalsIgnoreCase("admob")) {
                dismissListener = callback;
                if (admobInterstitialLoaded) {
                    // The count is read from persistent storage on each call rather than from the
                    // adCount field, so the frequency spacing survives across instances.
                    adCount = AdCounterStore.from(context).getCount();
                    // Both conditions are required. A set flag with a null ad object falls into
                    // the skip path, which still advances the counter.
                    if (adCount >= adConfigs.get(0).getAdFrequency() && admobInterstitialAd != null) {
                        // The counter is reset to 1 before showing, so the next ad again needs
                        // getAdFrequency minus 1 skipped calls.
                        AdCounterStore.from(context).setCount(1);
                        // The AdMob and Ad Manager show calls take an Activity, so context must be
                        // an Activity whenever these networks are configured, or the cast throws
                        // ClassCastException.
                        admobInterstitialAd.show((Activity) context);
                        // The flag is cleared right after show, so the same ad object is never
                        // shown twice. The next call for this network takes the load path instead.
                        admobInterstitialLoaded = false;
                        initAdmobInterstitial();
                    } else {
                        // This skip path increments and persists the counter, then hands control
                        // back at once through the stored callback.
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    // Reached when no AdMob interstitial is loaded. A load is started and the
                    // callback is not invoked here. It stays stored in dismissListener for the
                    // load callback object, which is given this instance.
                    if (adConfigs != null && adConfigs.size() > 0) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        InterstitialAd.load(context, adConfigs.get(0).getAdmobInterstitialId(), adRequest, new InterstitialLoadCallback(this));
                    }
                }
            } else if (network.equalsIgnoreCase("adx")) {
                dismissListener = callback;
                if (adManagerInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        adManagerInterstitialAd.show((Activity) context);
                        adManagerInterstitialLoaded = false;
                        // After showing, a replacement Ad Manager interstitial is requested, so a
                        // later matching call can show again.
                        initFacebookAdxInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    // Same as the AdMob path: the load starts, and the callback remains pending in
                    // dismissListener rather than being called here.
                    if (adConfigs != null && adConfigs.size() > 0) {
                        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                        AdManagerInterstitialAd.load(context, adConfigs.get(0).getAdxInterstitialId(), adRequest, new AdManagerInterstitialLoadCallback(this));
                    }
                }
            } else if (network.equalsIgnoreCase("fb")) {
                dismissListener = callback;
                if (facebookInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        // The Facebook interstitial's show takes no Activity, so this branch does
                        // not depend on context being an Activity.
                        facebookInterstitialAd.show();
                        facebookInterstitialLoaded = false;
                        initFacebookAdmobInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    // A new Facebook interstitial is created per load, and its listener receives
                    // both this manager and the ad instance.
                    if (adConfigs != null && adConfigs.size() > 0) {
                        com.facebook.ads.InterstitialAd fbAd = new com.facebook.ads.InterstitialAd(context, adConfigs.get(0).getFbInterstitialId());
                        FacebookInterstitialListener listener = new FacebookInterstitialListener(this, fbAd);
                        fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(listener).build());
                    }
                }
            } else if (network.equalsIgnoreCase("wortise")) {
                dismissListener = callback;
                // In the Wortise paths, wortiseInterstitialLoaded is the flag checked before
                // showing wortiseInterstitialAd, and it is cleared after show just like the other
                // networks' loaded flags.
                if (wortiseInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && wortiseInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        wortiseInterstitialAd.showAd();
                        wortiseInterstitialLoaded = false;
                        initWortiseInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    // A new Wortise interstitial is created for each load, and the callback stays
                    // pending in dismissListener.
                    if (adConfigs != null && adConfigs.size() > 0) {
                        com.wortise.ads.interstitial.InterstitialAd wortiseAd = new com.wortise.ads.interstitial.InterstitialAd(context, adConfigs.get(0).getWortiseInterstitialId());
                        wortiseAd.loadAd();
                        wortiseAd.setListener(new WortiseInterstitialListener(this, wortiseAd));
                    }
                }
            } else if (network.equalsIgnoreCase("admob_adx")) {
                dismissListener = callback;
                if (admobInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && admobInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        admobInterstitialAd.show((Activity) context);
                        admobInterstitialLoaded = false;
                        // After showing from either network in this pair, the paired init method
                        // for this combination is called.
                        initAdmobAdxInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (adManagerInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        adManagerInterstitialAd.show((Activity) context);
                        adManagerInterstitialLoaded = false;
                        initAdmobAdxInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    // This calls the callback parameter directly rather than the stored field.
                    // Both refer to the same object here, because dismissListener was assigned at
                    // the top of the branch.
                    callback.onDismissed();
                    dismissListener = null;
                }
            } else if (network.equalsIgnoreCase("admob_fb")) {
                dismissListener = callback;
                if (admobInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && admobInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        admobInterstitialAd.show((Activity) context);
                        admobInterstitialLoaded = false;
                        initAdmobFacebookInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (facebookInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        facebookInterstitialAd.show();
                        facebookInterstitialLoaded = false;
                        initAdmobFacebookInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    callback.onDismissed();
                    dismissListener = null;
                }
            } else if (network.equalsIgnoreCase("admob_wortise")) {
                dismissListener = callback;
                if (admobInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && admobInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        admobInterstitialAd.show((Activity) context);
                        admobInterstitialLoaded = false;
                        initAdmobWortiseInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (wortiseInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && wortiseInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        wortiseInterstitialAd.showAd();
                        wortiseInterstitialLoaded = false;
                        initAdmobWortiseInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    callback.onDismissed();
                    dismissListener = null;
                }
            } else if (network.equalsIgnoreCase("adx_admob")) {
                dismissListener = callback;
                if (adManagerInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        adManagerInterstitialAd.show((Activity) context);
                        adManagerInterstitialLoaded = false;
                        initAdxAdmobInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (admobInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && admobInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        admobInterstitialAd.show((Activity) context);
                        admobInterstitialLoaded = false;
                        initAdxAdmobInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    callback.onDismissed();
                    dismissListener = null;
                }
            } else if (network.equalsIgnoreCase("adx_fb")) {
                dismissListener = callback;
                if (adManagerInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        adManagerInterstitialAd.show((Activity) context);
                        adManagerInterstitialLoaded = false;
                        initAdxFacebookInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (facebookInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        facebookInterstitialAd.show();
                        facebookInterstitialLoaded = false;
                        initAdxFacebookInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    callback.onDismissed();
                    dismissListener = null;
                }
            } else if (network.equalsIgnoreCase("adx_wortise")) {
                dismissListener = callback;
                if (adManagerInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        adManagerInterstitialAd.show((Activity) context);
                        adManagerInterstitialLoaded = false;
                        initAdxWortiseInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (wortiseInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && wortiseInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        wortiseInterstitialAd.showAd();
                        wortiseInterstitialLoaded = false;
                        initAdxWortiseInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    callback.onDismissed();
                    dismissListener = null;
                }
            } else if (network.equalsIgnoreCase("fb_admob")) {
                dismissListener = callback;
                if (facebookInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        facebookInterstitialAd.show();
                        facebookInterstitialLoaded = false;
                        initFacebookInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (admobInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && admobInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        admobInterstitialAd.show((Activity) context);
                        admobInterstitialLoaded = false;
                        initFacebookInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    callback.onDismissed();
                    dismissListener = null;
                }
            } else if (network.equalsIgnoreCase("fb_adx")) {
                dismissListener = callback;
                if (facebookInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        facebookInterstitialAd.show();
                        facebookInterstitialLoaded = false;
                        initFacebookAdxInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (adManagerInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        adManagerInterstitialAd.show((Activity) context);
                        adManagerInterstitialLoaded = false;
                        initFacebookAdxInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    callback.onDismissed();
                    dismissListener = null;
                }
            } else if (network.equalsIgnoreCase("fb_wortise")) {
                dismissListener = callback;
                if (facebookInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        facebookInterstitialAd.show();
                        facebookInterstitialLoaded = false;
                        initFacebookWortiseInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (wortiseInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && wortiseInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        wortiseInterstitialAd.showAd();
                        wortiseInterstitialLoaded = false;
                        initFacebookWortiseInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    callback.onDismissed();
                    dismissListener = null;
                }
            } else if (network.equalsIgnoreCase("wortise_admob")) {
                dismissListener = callback;
                if (wortiseInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && wortiseInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        wortiseInterstitialAd.showAd();
                        wortiseInterstitialLoaded = false;
                        initWortiseAdmobInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (admobInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && admobInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        admobInterstitialAd.show((Activity) context);
                        admobInterstitialLoaded = false;
                        initWortiseAdmobInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    callback.onDismissed();
                    dismissListener = null;
                }
            } else if (network.equalsIgnoreCase("wortise_adx")) {
                dismissListener = callback;
                if (wortiseInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && wortiseInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        wortiseInterstitialAd.showAd();
                        wortiseInterstitialLoaded = false;
                        initWortiseAdxInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (adManagerInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        adManagerInterstitialAd.show((Activity) context);
                        adManagerInterstitialLoaded = false;
                        initWortiseAdxInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    callback.onDismissed();
                    dismissListener = null;
                }
            } else if (network.equalsIgnoreCase("wortise_fb")) {
                dismissListener = callback;
                if (wortiseInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && wortiseInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        wortiseInterstitialAd.showAd();
                        wortiseInterstitialLoaded = false;
                        initWortiseFacebookInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (facebookInterstitialLoaded) {
                    adCount = AdCounterStore.from(context).getCount();
                    if (adCount >= adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        facebookInterstitialAd.show();
                        facebookInterstitialLoaded = false;
                        initWortiseFacebookInterstitial();
                    } else {
                        adCount++;
                        AdCounterStore.from(context).setCount(adCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else {
                    callback.onDismissed();
                    dismissListener = null;
                }
            } else if (network.equalsIgnoreCase("appopen")) {
                // The app-open path is handled entirely by showFullScreenAd, and the frequency
                // counter is neither read nor changed here.
                showFullScreenAd(callback);
            } else if (network.equalsIgnoreCase("off")) {
                // In "off" mode no ad is shown and the counter is untouched. The caller continues
                // at once.
                if (dismissListener != null) {
                    dismissListener.onDismissed();
                    dismissListener = null;
                }
            } else if (dismissListener != null) {
                dismissListener.onDismissed();
                dismissListener = null;
            }
        } else if (dismissListener != null) {
            dismissListener.onDismissed();
            dismissListener = null;
        }
    }
    /**
     * Loads a native ad through AdMob using the first config's native id. If that fails, it falls
     * back to a Google native ad served through Wortise with the Wortise native id. The AdMob
     * result goes to admobNativeAd, and the fallback result goes to wortiseNativeAd. It does
     * nothing when adConfigs is null or empty, or when an AdMob native ad is already held.
     */
    public void loadAdmobWortise() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (admobNativeLoaded) return;
            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getNativeId());
            AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    admobNativeAd = nativeAd;
                    admobNativeLoaded = true;
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Once the Wortise fallback has delivered an ad, later AdMob failures do not
                    // request another, so wortiseNativeAd is not replaced.
                    if (wortiseNativeLoaded) return;
                    // fall back to a Wortise-served Google native ad
                    new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                        @Override
                        public void onNativeClicked(GoogleNativeAd ad) {

                        }

                        @Override
                        public void onNativeFailed(GoogleNativeAd ad, com.wortise.ads.AdError error) {
                            // A Wortise failure restarts the whole chain from AdMob. With both
                            // networks failing, this alternates requests between them without a
                            // limit.
                            loadAdmobWortise();
                        }

                        @Override
                        public void onNativeImpression(GoogleNativeAd ad) {

                        }

                        @Override
                        public void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd) {
                            // The Wortise listener hands back a standard NativeAd, so it can be
                            // stored and used like the AdMob result.
                            wortiseNativeAd = nativeAd;
                            wortiseNativeLoaded = true;
                        }
                    }).load();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build();
            AdRequestHelper.loadDefaultAd(adLoader);
        }
    }


    /*
     * Holds every banner and native ad the app shares in static fields, so one loaded ad is seen by
     * every caller. Only the first entry of adConfigs chooses the network and supplies the unit ids.
     */

    /**
     * Shows the banner for the network named by the first config. For a single network, a banner
     * that is already loaded is placed in the container and a new one is requested. Otherwise a
     * fresh view is loaded, and its listener gets the holder and container. For a two-network name
     * such as "admob_fb", the first network's loaded banner is tried, then the second's. If
     * neither flag is set, nothing is shown and nothing is loaded from here.
     */
    @SuppressLint("MissingPermission")
    public void showBanner(ViewGroup container){
        // A null network string in the first config would throw here, since equalsIgnoreCase is
        // called on it. Names are matched without regard to case.
        if (adConfigs != null && adConfigs.size() > 0) {
            String network = adConfigs.get(0).getNetwork();
            if (network.equalsIgnoreCase("admob")) {
                // Each call makes a new holder. The displayed views are static fields of
                // AdViewHolder, so they are shared across holders.
                AdViewHolder viewHolder = new AdViewHolder(context);
                if (admobBannerLoaded) {
                    AdViewHolder.primaryAdmobBanner = admobBanner;
                    try {
                        // Clears whatever container this holder records before the banner view is
                        // added elsewhere. An Android view attached to one parent cannot be added
                        // to another.
                        if (viewHolder.container != null) {
                            viewHolder.container.removeAllViews();
                        }
                        if (container != null) {
                            if (AdViewHolder.primaryAdmobBanner != null) {
                                // Clears old content so the container shows only the banner.
                                // Nothing is added when either the container or the stored view is
                                // null.
                                container.removeAllViews();
                                container.addView(AdViewHolder.primaryAdmobBanner);
                                viewHolder.container = container;
                            }
                        }
                        // The flag is cleared before the next load is requested. The reload can
                        // then set it again without this call undoing it.
                        admobBannerLoaded = false;
                        getInstance(viewHolder.context).loadAdmobBanner();
                    } catch (Exception rt) {
                        throw new RuntimeException(rt);
                    }
                }
                else if(adConfigs != null && adConfigs.size() > 0){
                    AdView adView = new AdView(viewHolder.context);
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(viewHolder.context, AdSize.FULL_WIDTH));
                    adView.setAdUnitId(adConfigs.get(0).getAdmobId());
                    AdRequest request = new AdRequest.Builder().build();
                    adView.loadAd(request);
                    adView.setAdListener(new AdmobBannerListener(viewHolder, container, adView));
                }
            }
            else if(network.equalsIgnoreCase("adx")){
                AdViewHolder viewHolder = new AdViewHolder(context);
                // Unlike the AdMob branch, the static holder view is assigned before the loaded
                // flag is checked, so it is replaced even when nothing is shown.
                AdViewHolder.primaryAdManagerBanner = adxBanner;
                if(adManagerBannerLoaded){
                    try{
                        if(viewHolder.container != null){
                            viewHolder.container.removeAllViews();
                        }
                        if(container != null){
                            if(AdViewHolder.primaryAdManagerBanner != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.primaryAdManagerBanner);
                                viewHolder.container = container;
                            }
                        }
                        adManagerBannerLoaded = false;
                        getInstance(viewHolder.context).loadAdManagerBanner();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if (adConfigs != null && adConfigs.size() > 0) {
                        AdManagerAdView adView = new AdManagerAdView(viewHolder.context);
                        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(viewHolder.context, AdSize.FULL_WIDTH));
                        adView.setAdUnitId(adConfigs.get(0).getAdxId());
                        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                        adView.loadAd(request);
                        adView.setAdListener(new AdManagerBannerListener(viewHolder, container, adView));
                    }
                }
            }
            else if(network.equalsIgnoreCase("fb")){
                AdViewHolder viewHolder = new AdViewHolder(context);
                // Assigned before the flag check, as in the adx branch.
                AdViewHolder.primaryFacebookBanner = facebookBannerView;
                if(facebookBannerLoaded){
                    try{
                        if(viewHolder.container != null){
                            viewHolder.container.removeAllViews();
                        }
                        if(container != null){
                            if(AdViewHolder.primaryFacebookBanner != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.primaryFacebookBanner);
                                viewHolder.container = container;
                            }
                        }
                        facebookBannerLoaded = false;
                        getInstance(viewHolder.context).loadFbBanner();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(adConfigs != null && adConfigs.size() > 0){
                        // The Facebook view takes its placement id and fixed 50-dp height in the
                        // constructor. The listener is passed through the load config, not set on
                        // the view.
                        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(
                                viewHolder.context,
                                adConfigs.get(0).getFacebookId(),
                                com.facebook.ads.AdSize.BANNER_HEIGHT_50
                        );
                        FacebookBannerListener listener = new FacebookBannerListener(viewHolder, container, adView);
                        adView.loadAd(
                                adView.buildLoadAdConfig()
                                        .withAdListener(listener)
                                        .build()
                        );
                    }
                }
            }
            else if(network.equalsIgnoreCase("wortise")){
                AdViewHolder viewHolder = new AdViewHolder(context);
                if(wortiseBannerLoaded){
                    AdViewHolder.primaryWortiseBanner = wortiseBannerAd;
                    try{
                        if(viewHolder.container != null){
                            viewHolder.container.removeAllViews();
                        }
                        if(container != null){
                            if(AdViewHolder.primaryWortiseBanner != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.primaryWortiseBanner);
                                viewHolder.container = container;
                            }
                        }
                        wortiseBannerLoaded = false;
                        getInstance(viewHolder.context).loadWortiseBanner();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(adConfigs != null && adConfigs.size() > 0){
                        BannerAd banner = new BannerAd(viewHolder.context);
                        // Wortise banners use a fixed 50-dp height, not the adaptive size used for
                        // AdMob and Ad Manager.
                        banner.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
                        banner.setAdUnitId(adConfigs.get(0).getWortiseId());
                        banner.loadAd();
                        banner.setListener(new WortiseBannerListener(viewHolder, container, banner));
                    }
                }
            }
            else if(network.equalsIgnoreCase("admob_adx")){
                AdViewHolder.primaryAdmobBanner = admobBanner;
                if(admobBannerLoaded){
                    try{
                        if(container != null){
                            if(AdViewHolder.primaryAdmobBanner != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.primaryAdmobBanner);
                            }
                        }
                        admobBannerLoaded = false;
                        getInstance(context).loadAdmobBannerWithAdManager();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    // Fallback: the Ad Manager banner is used only when no AdMob banner is ready.
                    if(adManagerBannerLoaded){
                        AdViewHolder.primaryAdManagerBanner = adxBanner;
                        try{
                            if(container != null){
                                if(AdViewHolder.primaryAdManagerBanner != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.primaryAdManagerBanner);
                                }
                            }
                            adManagerBannerLoaded = false;
                            getInstance(context).loadAdmobBannerWithAdManager();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("admob_fb")){
                if(admobBannerLoaded){
                    AdViewHolder.primaryAdmobBanner = admobBanner;
                    try{
                        if(container != null){
                            if(AdViewHolder.primaryAdmobBanner != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.primaryAdmobBanner);
                            }
                        }
                        admobBannerLoaded = false;
                        getInstance(context).loadAdmobBannerWithFacebook();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    // Fallback to the Facebook banner. The same reload call follows whichever
                    // banner was shown.
                    if(facebookBannerLoaded){
                        AdViewHolder.primaryFacebookBanner = facebookBannerView;
                        try{
                            if(container != null){
                                if(AdViewHolder.primaryFacebookBanner != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.primaryFacebookBanner);
                                }
                            }
                            facebookBannerLoaded = false;
                            getInstance(context).loadAdmobBannerWithFacebook();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("admob_wortise")){
                if(admobBannerLoaded){
                    AdViewHolder.primaryAdmobBanner = admobBanner;
                    try{
                        if(container != null){
                            if(AdViewHolder.primaryAdmobBanner != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.primaryAdmobBanner);
                            }
                        }
                        admobBannerLoaded = false;
                        getInstance(context).loadAdmobBannerWithWortise();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    // The Wortise banner is used only when no AdMob banner is ready.
                    if(wortiseBannerLoaded){
                        AdViewHolder.primaryWortiseBanner = wortiseBannerAd;
                        try{
                            if(container != null){
                                if(AdViewHolder.primaryWortiseBanner != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.primaryWortiseBanner);
                                }
                            }
                            wortiseBannerLoaded = false;
                            getInstance(context).loadAdmobBannerWithWortise();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("adx_admob")){
                if(adManagerBannerLoaded){
                    AdViewHolder.primaryAdManagerBanner = adxBanner;
                    try{
                        if(container != null){
                            if(AdViewHolder.primaryAdManagerBanner != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.primaryAdManagerBanner);
                            }
                        }
                        adManagerBannerLoaded = false;
                        getInstance(context).loadAdManagerBannerWithAdmob();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    // Here Ad Manager comes first and AdMob is the fallback, the reverse of
                    // "admob_adx".
                    if(admobBannerLoaded){
                        AdViewHolder.primaryAdmobBanner = admobBanner;
                        try{
                            if(container != null){
                                if(AdViewHolder.primaryAdmobBanner != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.primaryAdmobBanner);
                                }
                            }
                            admobBannerLoaded = false;
                            getInstance(context).loadAdManagerBannerWithAdmob();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("adx_fb")){
                if(adManagerBannerLoaded){
                    AdViewHolder.primaryAdManagerBanner = adxBanner;
                    try{
                        if(container != null){
                            if(AdViewHolder.primaryAdManagerBanner != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.primaryAdManagerBanner);
                            }
                        }
                        adManagerBannerLoaded = false;
                        getInstance(context).loadAdManagerBannerWithFacebook();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(facebookBannerLoaded){
                        AdViewHolder.primaryFacebookBanner = facebookBannerView;
                        try{
                            if(container != null){
                                if(AdViewHolder.primaryFacebookBanner != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.primaryFacebookBanner);
                                }
                            }
                            facebookBannerLoaded = false;
                            getInstance(context).loadAdManagerBannerWithFacebook();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("adx_wortise")){
                if(adManagerBannerLoaded){
                    AdViewHolder.primaryAdManagerBanner = adxBanner;
                    try{
                        if(container != null){
                            if(AdViewHolder.primaryAdManagerBanner != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.primaryAdManagerBanner);
                            }
                        }
                        adManagerBannerLoaded = false;
                        getInstance(context).loadAdManagerBannerWithWortise();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(wortiseBannerLoaded){
                        AdViewHolder.primaryWortiseBanner = wortiseBannerAd;
                        try{
                            if(container != null){
                                if(AdViewHolder.primaryWortiseBanner != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.primaryWortiseBanner);
                                }
                            }
                            wortiseBannerLoaded = false;
                            getInstance(context).loadAdManagerBannerWithWortise();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("fb_admob")){
                // This branch has no try block, so an exception from placing the view or reloading
                // reaches the caller unwrapped.
                if(facebookBannerLoaded){
                    AdViewHolder.primaryFacebookBanner = facebookBannerView;
                    if(container != null){
                        if(AdViewHolder.primaryFacebookBanner != null){
                            container.removeAllViews();
                            container.addView(AdViewHolder.primaryFacebookBanner);
                        }
                    }
                    facebookBannerLoaded = false;
                    getInstance(context).loadFacebookBannerWithAdmob();
                }
                else{
                    if(admobBannerLoaded){
                        AdViewHolder.primaryAdmobBanner = admobBanner;
                        try{
                            if(container != null){
                                if(AdViewHolder.primaryAdmobBanner != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.primaryAdmobBanner);
                                }
                            }
                            admobBannerLoaded = false;
                            getInstance(context).loadFacebookBannerWithAdmob();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("fb_adx")){
                if(facebookBannerLoaded){
                    AdViewHolder.primaryFacebookBanner = facebookBannerView;
                    try{
                        if(container != null){
                            if(AdViewHolder.primaryFacebookBanner != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.primaryFacebookBanner);
                            }
                        }
                        facebookBannerLoaded = false;
                        getInstance(context).loadFacebookBannerWithAdManager();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(adManagerBannerLoaded){
                        AdViewHolder.primaryAdManagerBanner = adxBanner;
                        try{
                            if(container != null){
                                if(AdViewHolder.primaryAdManagerBanner != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.primaryAdManagerBanner);
                                }
                            }
                            adManagerBannerLoaded = false;
                            getInstance(context).loadFacebookBannerWithAdManager();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("fb_wortise")){
                if(facebookBannerLoaded){
                    AdViewHolder.primaryFacebookBanner = facebookBannerView;
                    try{
                        if(container != null){
                            if(AdViewHolder.primaryFacebookBanner != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.primaryFacebookBanner);
                            }
                        }
                        facebookBannerLoaded = false;
                        getInstance(context).loadFacebookBannerWithWortise();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(wortiseBannerLoaded){
                        AdViewHolder.primaryWortiseBanner = wortiseBannerAd;
                        try{
                            if(container != null){
                                if(AdViewHolder.primaryWortiseBanner != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.primaryWortiseBanner);
                                }
                            }
                            wortiseBannerLoaded = false;
                            getInstance(context).loadFacebookBannerWithWortise();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("wortise_admob")){
                if(wortiseBannerLoaded){
                    AdViewHolder.primaryWortiseBanner = wortiseBannerAd;
                    try{
                        if(container != null){
                            if(AdViewHolder.primaryWortiseBanner != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.primaryWortiseBanner);
                            }
                        }
                        wortiseBannerLoaded = false;
                        getInstance(context).loadWortiseBannerWithAdmob();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(admobBannerLoaded){
                        AdViewHolder.primaryAdmobBanner = admobBanner;
                        try{
                            if(container != null){
                                if(AdViewHolder.primaryAdmobBanner != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.primaryAdmobBanner);
                                }
                            }
                            admobBannerLoaded = false;
                            getInstance(context).loadWortiseBannerWithAdmob();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("wortise_adx")){
                if(wortiseBannerLoaded){
                    AdViewHolder.primaryWortiseBanner = wortiseBannerAd;
                    try{
                        if(container !=null){
                            if(AdViewHolder.primaryWortiseBanner != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.primaryWortiseBanner);
                            }
                        }
                        wortiseBannerLoaded = false;
                        getInstance(context).loadWortiseBannerWithAdManager();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(adManagerBannerLoaded){
                        AdViewHolder.primaryAdManagerBanner = adxBanner;
                        try{
                            if(container != null){
                                if(AdViewHolder.primaryAdManagerBanner != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.primaryAdManagerBanner);
                                }
                            }
                            adManagerBannerLoaded = false;
                            getInstance(context).loadWortiseBannerWithAdManager();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("wortise_fb")){
                // Wortise is preferred, with Facebook as the fallback. Both paths call the same
                // reload.
                if(wortiseBannerLoaded){
                    AdViewHolder.primaryWortiseBanner = wortiseBannerAd;
                    try{
                        if(container != null){
                            if(AdViewHolder.primaryWortiseBanner != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.primaryWortiseBanner);
                            }
                        }
                        wortiseBannerLoaded = false;
                        getInstance(context).loadWortiseBannerWithFacebook();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(facebookBannerLoaded){
                        AdViewHolder.primaryFacebookBanner = facebookBannerView;
                        try{
                            if(container != null){
                                if(AdViewHolder.primaryFacebookBanner != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.primaryFacebookBanner);
                                }
                            }
                            facebookBannerLoaded = false;
                            getInstance(context).loadWortiseBannerWithFacebook();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
        }
    }

    //ADMOB_WORTISE//
    public void loadAdmobWortiseNative(){
        AdLoader.Builder builder;
        if(adConfigs != null && adConfigs.size() > 0){
            // Returns early once an AdMob native ad is held, so repeated calls do not stack
            // requests.
            if(admobNativeSecondaryLoaded) return;
            else{
                builder = new AdLoader.Builder(context, adConfigs.get(0).getNativeId());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // Stores the ad for later display. The flag then blocks further loads
                        // until something clears it.
                        admobAltAd = nativeAd;
                        admobNativeSecondaryLoaded = true;
                    }
                });
                AdRequestHelper.loadDefaultAd(builder.withAdListener(new AdListener(){
                    @SuppressLint({"MissingPermission", "VisibleForTests"})
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A fallback ad is already held, so another fallback request would only
                        // replace it.
                        if(googleNativeFallbackLoaded){
                            return;
                        }
                        else{
                            // AdMob native failed: fall back to a Wortise-served Google native ad
                            GoogleNativeAd nativeAd = new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                @Override
                                public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {
                                    // The fallback ad goes in its own field, so admobAltAd is left
                                    // as it was.
                                    googleNativeFallback = nativeAd;
                                    googleNativeFallbackLoaded = true;
                                }

                                @Override
                                public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {}

                                @Override
                                public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @NonNull com.wortise.ads.AdError adError) {
                                    // A fallback failure starts the whole sequence again from the
                                    // AdMob request. While both networks keep failing, requests
                                    // repeat with no delay or limit in this code.
                                    loadAdmobWortiseNative();
                                }

                                @Override
                                public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {}
                            });
                            nativeAd.load();
                        }
                    }

                    @Override
                    public void onAdLoaded(){
                        super.onAdLoaded();
                    }
                }).build());
            }
        }
    }


    /*
     * Holds preloaded ads from several ad networks in static fields, each paired with a loaded flag.
     * The show methods render the cached ad when its flag is true, then clear the flag and start the
     * next preload. Every choice of network comes from the first entry of adConfigs.
     */
    public static boolean wortiseNativeFallbackLoaded;

    public static boolean facebookNativeBannerLoaded=false;
    public static NativeAd adxNativeAd;
    public static boolean adxNativeBannerLoaded;
    public static NativeAd adxNativeBannerAd;


    @SuppressLint("MissingPermission")
    public void showNativeAd(ViewGroup  nativeAdContainer){

        // Only the first AdConfig is ever read. With an empty list the method returns without
        // touching the container.
        if (adConfigs != null && adConfigs.size() > 0) {
            String adFormat = adConfigs.get(0).getNativeNetwork();
            // The strings are compared with equalsIgnoreCase, so "AdMob" and "admob" pick the same
            // branch. A null network string throws here.
            if (adFormat.equalsIgnoreCase("admob")) {

                AdViewHolder adViewHolder = new AdViewHolder(context);

                if(admobNativeLoaded ){

                    new NativeAdBinder(context).bindAdmobNative(admobNativeAd,nativeAdContainer);
                    // The flag is cleared before the reload starts, so the listener of the new
                    // request can set it again. The same ad object is never rendered twice.
                    admobNativeLoaded =false;
                    // Starting the next preload right after showing keeps an ad ready for the next
                    // call.
                    getInstance(adViewHolder.context).loadAdmob();
                }

                else {

                    // This repeats the outer size check. It does no harm, since adConfigs is a
                    // static field that other code may swap out.
                    if (adConfigs != null && adConfigs.size() > 0) {

                        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(adViewHolder.context, adConfigs.get(0).getAdmobUnitId());
                        // With no cached ad, the listener renders into the container as soon as
                        // the live request fills. Until then the container stays empty.
                        builder.forNativeAd(new AdmobNativeListener(adViewHolder, nativeAdContainer));
                        AdLoadHelper.loadAd(builder
                                .withAdListener(new AdmobLoadFailListener(adViewHolder))
                                .build());

                    }

                }



            } else if (adFormat.equalsIgnoreCase("adx")) {

                AdViewHolder adViewHolder = new AdViewHolder(context);

                if(adxNativeLoaded){

                    new NativeAdBinder(context).bindAdmobNative(adxNativeAd,nativeAdContainer);
                    adxNativeLoaded =false;
                    getInstance(adViewHolder.context).loadAdx();
                }

                else {

                    if (adConfigs != null && adConfigs.size() > 0) {

                        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(adViewHolder.context, adConfigs.get(0).getAdxUnitId());
                        builder.forNativeAd(new AdxNativeListener(adViewHolder, nativeAdContainer));
                        AdLoadHelper.loadAd(builder
                                .withAdListener(new AdxLoadFailListener(adViewHolder))
                                .build());

                    }

                }


            } else if (adFormat.equalsIgnoreCase("fb")) {

                AdViewHolder adViewHolder = new AdViewHolder(context);

                if(facebookNativeLoaded){

                    new NativeAdBinder(context).bindFacebookNative(facebookNativeAd,nativeAdContainer);
                    facebookNativeLoaded=false;
                    getInstance(adViewHolder.context).loadFacebook();
                }

                else {
                    if (adConfigs != null && adConfigs.size() > 0) {


                        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(adViewHolder.context, adConfigs.get(0).getFacebookNativeId());
                        FacebookNativeAdListener nativeAdListener = new FacebookNativeAdListener(adViewHolder,
                                nativeAd, nativeAdContainer);

                        // MediaCacheFlag.ALL asks the Facebook SDK to cache all media before
                        // onAdLoaded. The ad can then be drawn at once inside the listener.
                        NativeAdBase.NativeLoadAdConfig nativeLoadConfig =
                                nativeAd
                                        .buildLoadAdConfig()
                                        .withAdListener(nativeAdListener)
                                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                                        .build();
                        nativeAd.loadAd(nativeLoadConfig);


                    }
                }


            } else if (adFormat.equalsIgnoreCase("wortise")) {
                AdViewHolder adViewHolder = new AdViewHolder(context);

                // The "wortise" native branch is gated by wortiseNativeLoaded and reads from
                // wortiseNativeAd.
                if(wortiseNativeLoaded){
                    new NativeAdBinder(context).bindAdmobNative(wortiseNativeAd,nativeAdContainer);
                    wortiseNativeLoaded=false;
                    getInstance(adViewHolder.context).loadWortise();
                }
                else {

                    if (adConfigs != null && adConfigs.size() > 0) {

                        GoogleNativeAd googleNativeAd = new GoogleNativeAd(adViewHolder.context, adConfigs.get(0).getWortiseNativeId(), new WortiseNativeListener(adViewHolder, nativeAdContainer));
                        googleNativeAd.load();
                    }
                }
            }
            else if (adFormat.equalsIgnoreCase("admob_adx")) {


                // In pair formats the first network has priority. The second network's ad is used
                // only when the first has nothing cached.
                if(admobNativeLoaded){

                    new NativeAdBinder(context).bindAdmobNative(admobNativeAd,nativeAdContainer);
                    admobNativeLoaded=false;
                    // The pair's combined preload method is called whichever of the two ads was
                    // shown, so both caches are refilled through one entry point.
                    getInstance(context).loadAdmobAdx();
                }

                else {

                    if(adxNativeLoaded){

                        new NativeAdBinder(context).bindAdmobNative(adxNativeAd,nativeAdContainer);
                        adxNativeLoaded=false;
                        getInstance(context).loadAdmobAdx();
                    }

                }

            } else if (adFormat.equalsIgnoreCase("admob_fb")) {

                if(admobNativeLoaded){

                    new NativeAdBinder(context).bindAdmobNative(admobNativeAd,nativeAdContainer);
                    admobNativeLoaded=false;
                    getInstance(context).loadAdmobFacebook();
                }

                else {

                    if(facebookNativeLoaded){

                        new NativeAdBinder(context).bindFacebookNative(facebookNativeAd,nativeAdContainer);
                        facebookNativeLoaded=false;
                        getInstance(context).loadAdmobFacebook();

                    }

                }


            } else if (adFormat.equalsIgnoreCase("admob_wortise")) {


                if(admobNativeLoaded){

                    new NativeAdBinder(context).bindAdmobNative(admobNativeAd,nativeAdContainer);
                    admobNativeLoaded=false;
                    getInstance(context).loadAdmobWortise();
                }

                else {

                    if (wortiseNativeLoaded) {

                        new NativeAdBinder(context).bindAdmobNative(wortiseNativeAd,nativeAdContainer);
                        wortiseNativeLoaded=false;
                        getInstance(context).loadAdmobWortise();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("adx_admob")) {

                if(adxNativeLoaded){


                    new NativeAdBinder(context).bindAdmobNative(adxNativeAd,nativeAdContainer);
                    adxNativeLoaded=false;
                    getInstance(context).loadAdxAdmob();
                }

                else {

                    if(admobNativeLoaded){

                        new NativeAdBinder(context).bindAdmobNative(admobNativeAd,nativeAdContainer);
                        admobNativeLoaded=false;
                        getInstance(context).loadAdxAdmob();
                    }

                }

            } else if (adFormat.equalsIgnoreCase("adx_fb")) {

                if(adxNativeLoaded){

                    new NativeAdBinder(context).bindAdmobNative(adxNativeAd,nativeAdContainer);
                    adxNativeLoaded=false;
                    getInstance(context).loadAdxFacebook();
                }
                else {
                    if(facebookNativeLoaded){

                        new NativeAdBinder(context).bindFacebookNative(facebookNativeAd,nativeAdContainer);
                        facebookNativeLoaded=false;
                        getInstance(context).loadAdxFacebook();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("adx_wortise")) {

                if(adxNativeLoaded){

                    new NativeAdBinder(context).bindAdmobNative(adxNativeAd,nativeAdContainer);
                    adxNativeLoaded=false;
                    getInstance(context).loadAdxWortise();
                }

                else {

                    if ( wortiseNativeLoaded) {

                        new NativeAdBinder(context).bindAdmobNative(wortiseNativeAd,nativeAdContainer);
                        wortiseNativeLoaded=false;
                        getInstance(context).loadAdxWortise();

                    }

                }

            }
            else if (adFormat.equalsIgnoreCase("fb_admob")) {

                if(facebookNativeLoaded){

                    new NativeAdBinder(context).bindFacebookNative(facebookNativeAd,nativeAdContainer);
                    facebookNativeLoaded=false;
                    getInstance(context).loadFacebookAdmob();
                }

                else {

                    if(admobNativeLoaded){
                        new NativeAdBinder(context).bindAdmobNative(admobNativeAd,nativeAdContainer);
                        admobNativeLoaded=false;
                        getInstance(context).loadFacebookAdmob();

                    }

                }

            } else if (adFormat.equalsIgnoreCase("fb_adx")) {

                if(facebookNativeLoaded){

                    new NativeAdBinder(context).bindFacebookNative(facebookNativeAd,nativeAdContainer);
                    facebookNativeLoaded=false;
                    getInstance(context).loadFacebookAdx();
                }

                else {

                    if(adxNativeLoaded){
                        new NativeAdBinder(context).bindAdmobNative(adxNativeAd,nativeAdContainer);
                        adxNativeLoaded=false;
                        getInstance(context).loadFacebookAdx();
                    }

                }

            } else if (adFormat.equalsIgnoreCase("fb_wortise")) {

                if(facebookNativeLoaded){

                    new NativeAdBinder(context).bindFacebookNative(facebookNativeAd,nativeAdContainer);
                    facebookNativeLoaded=false;
                    getInstance(context).loadFacebookWortise();
                }

                else {

                    if ( wortiseNativeLoaded) {

                        new NativeAdBinder(context).bindAdmobNative(wortiseNativeAd,nativeAdContainer);
                        wortiseNativeLoaded=false;
                        getInstance(context).loadFacebookWortise();
                    }

                }

            } else if (adFormat.equalsIgnoreCase("wortise_admob")) {

                if(wortiseNativeLoaded){

                    new NativeAdBinder(context).bindAdmobNative(wortiseNativeAd,nativeAdContainer);
                    wortiseNativeLoaded=false;
                    getInstance(context).loadWortiseAdmob();
                }

                else {

                    if (admobNativeLoaded) {

                        new NativeAdBinder(context).bindAdmobNative(admobNativeAd,nativeAdContainer);
                        admobNativeLoaded=false;
                        getInstance(context).loadWortiseAdmob();

                    }

                }

            }  else if (adFormat.equalsIgnoreCase("wortise_adx")) {

                if(wortiseNativeLoaded){

                    new NativeAdBinder(context).bindAdmobNative(wortiseNativeAd,nativeAdContainer);
                    wortiseNativeLoaded=false;
                    getInstance(context).loadWortiseAdx();
                }

                else {

                    if (adxNativeLoaded) {

                        new NativeAdBinder(context).bindAdmobNative(adxNativeAd,nativeAdContainer);
                        adxNativeLoaded=false;
                        getInstance(context).loadWortiseAdx();

                    }

                }

            } else if (adFormat.equalsIgnoreCase("wortise_fb")) {

                if(wortiseNativeLoaded){

                    new NativeAdBinder(context).bindAdmobNative(wortiseNativeAd,nativeAdContainer);
                    wortiseNativeLoaded=false;
                    getInstance(context).loadWortiseFacebook();
                }

                else {

                    if ( facebookNativeLoaded) {

                        new NativeAdBinder(context).bindFacebookNative(facebookNativeAd,nativeAdContainer);
                        facebookNativeLoaded=false;
                        getInstance(context).loadWortiseFacebook();
                    }

                }

            }

            else if(adFormat.equalsIgnoreCase("mrec")){

                // Show the first preloaded medium rectangle: AdMob, Ad Manager, Wortise, then Facebook

                if(admobBannerAltLoaded){

                    // The preloaded view is published through AdViewHolder's static field before
                    // it is attached. Code reading that field later sees the view now in use.
                    AdViewHolder.secondaryAdmobBanner=admobBannerAlt;

                    try {
                        // The view is attached only if both the container and the view exist.
                        // removeAllViews() runs first so that the container shows exactly one ad.
                        if (nativeAdContainer != null && AdViewHolder.secondaryAdmobBanner != null) {
                            nativeAdContainer.removeAllViews();
                            nativeAdContainer.addView(AdViewHolder.secondaryAdmobBanner);
                        }

                        // The flag is cleared even when the container is null, so a preloaded view
                        // is used up whether or not it was shown.
                        admobBannerAltLoaded = false;

                        getInstance(context).loadMediumRectangle();

                    } catch (Exception e) {
                        // Any failure while the view is attached or reloaded is thrown again
                        // unchecked. The caller receives it and no other source is tried.
                        throw new RuntimeException(e);
                    }


                }

                else {

                    if(adManagerBannerAltLoaded){

                        AdViewHolder.secondaryAdManagerBanner=adManagerBannerAlt;

                        try {
                            if (nativeAdContainer != null && AdViewHolder.secondaryAdManagerBanner != null) {
                                nativeAdContainer.removeAllViews();
                                nativeAdContainer.addView(AdViewHolder.secondaryAdManagerBanner);
                            }

                            adManagerBannerAltLoaded = false;

                            getInstance(context).loadMediumRectangle();

                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }


                    }

                    else {

                        // The third medium-rectangle source is the Wortise one in
                        // wortiseBannerAd2.
                        if(wortiseBanner2Loaded){

                            AdViewHolder.secondaryWortiseBanner=wortiseBannerAd2;

                            try {
                                if (nativeAdContainer != null && AdViewHolder.secondaryWortiseBanner != null) {
                                    nativeAdContainer.removeAllViews();
                                    nativeAdContainer.addView(AdViewHolder.secondaryWortiseBanner);
                                }

                                wortiseBanner2Loaded= false;

                                getInstance(context).loadMediumRectangle();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }

                        }

                        else {

                            // The Facebook medium rectangle is gated by facebookBanner2Loaded.
                            if(facebookBanner2Loaded){

                                AdViewHolder.secondaryFacebookBanner=facebookBannerView2;

                                try {
                                    if (nativeAdContainer != null && AdViewHolder.secondaryFacebookBanner != null) {
                                        nativeAdContainer.removeAllViews();
                                        nativeAdContainer.addView(AdViewHolder.secondaryFacebookBanner);
                                    }

                                    facebookBanner2Loaded = false;

                                    getInstance(context).loadMediumRectangle();

                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }

                        }

                    }

                }


            }

        }
    }

    /**
     * Preloads an AdMob native ad into adLoaderNativeAd. If AdMob fails, it preloads a Wortise
     * native ad into nativeAdAlt instead. Nothing is rendered here. The method does nothing when
     * adConfigs is empty.
     */
    public void loadAdmobWortiseListNative() {

        if (adConfigs != null && adConfigs.size() > 0) {

            // This guard skips the request while an ad from this loader is still cached. The flag
            // is set only in onNativeAdLoaded below and is never cleared in this file.
            if(adLoaderNativeLoaded){}
            else {

                AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdmobUnitId());

                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        adLoaderNativeAd = nativeAd;
                        adLoaderNativeLoaded = true;
                    }
                });

                AdLoadHelper.loadAd(builder
                        .withAdListener(new AdListener() {
                            @Override
                            @SuppressLint({"MissingPermission", "VisibleForTests"})
                            public void onAdFailedToLoad(LoadAdError adError) {
                                super.onAdFailedToLoad(adError);

                                // AdMob failed: fall back to a Wortise native ad
                                if (wortiseNativeFallbackLoaded) {
                                } else {
                                    // The Wortise native ID of the first AdConfig is used. The
                                    // listener stores the result in static fields only.
                                    GoogleNativeAd googleNativeAd = new com.wortise.ads.natives.GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                        @Override
                                        public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @NonNull com.wortise.ads.AdError adError) {
                                            // A failed Wortise fallback restarts this method from
                                            // the AdMob step. Loading therefore alternates between
                                            // the two networks until one fills.
                                            loadAdmobWortiseListNative();
                                        }

                                        @Override
                                        public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {}

                                        @Override
                                        public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {
                                            nativeAdAlt = nativeAd;
                                            wortiseNativeFallbackLoaded = true;
                                        }

                                        @Override
                                        public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {
                                        }
                                    });
                                    googleNativeAd.load();
                                }
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        })
                        .build());
            }
        }
    }

    /**
     * This is the native-banner counterpart of showNativeAd(). The network comes from the banner
     * network string of the first AdConfig. The flags and ad fields are separate from those of the
     * full native ads: admobAltAd, adxNativeBannerAd, bannerNativeBannerAd and
     * googleNativeFallback. Cached ads are shown once, their flag is cleared, and a preload method
     * is called. Pair values never make a live request. An empty list or an unknown value does
     * nothing.
     */
    public void showNativeBannerAd(ViewGroup  nativeAdContainer){

        if(adConfigs!=null && adConfigs.size()>0){

            String adFormat=adConfigs.get(0).getBannerNetwork();

            if(adFormat.equalsIgnoreCase("admob")){


                AdViewHolder adViewHolder=new AdViewHolder(context);

                // The AdMob native banner cache is gated by admobNativeSecondaryLoaded and read
                // from admobAltAd.
                if(admobNativeSecondaryLoaded){

                    new NativeAdBinder(context).bindAdmobSmallNativeBanner(admobAltAd,nativeAdContainer);
                    admobNativeSecondaryLoaded=false;
                    getInstance(adViewHolder.context).loadAdmobNative();
                }

                else {

                    if (adConfigs != null && adConfigs.size() > 0) {

                        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(adViewHolder.context, adConfigs.get(0).getAdmobUnitId());
                        builder.forNativeAd(new AdmobNativeBannerListener(adViewHolder, nativeAdContainer));
                        AdLoadHelper.loadAd(builder
                                .withAdListener(new AdmobNativeBannerFailListener(adViewHolder))
                                .build());

                    }

                }





            }

            else if(adFormat.equalsIgnoreCase("adx")){



                AdViewHolder adViewHolder=new AdViewHolder(context);

                if(adxNativeBannerLoaded){

                    new NativeAdBinder(context).bindAdmobSmallNativeBanner(adxNativeBannerAd,nativeAdContainer);
                    adxNativeBannerLoaded=false;
                    getInstance(adViewHolder.context).loadAdxNative();
                }

                else {


                    if (adConfigs != null && adConfigs.size() > 0) {

                        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(adViewHolder.context, adConfigs.get(0).getAdxUnitId());
                        builder.forNativeAd(new AdxNativeBannerListener(adViewHolder, nativeAdContainer));
                        // The AdX banner request goes through AdRequestHelper. The AdMob path uses
                        // AdLoadHelper.
                        AdRequestHelper.loadDefaultAd(builder
                                .withAdListener(new AdxNativeBannerFailListener(adViewHolder))
                                .build());

                    }

                }





            }

            else if(adFormat.equalsIgnoreCase("fb")){



                AdViewHolder adViewHolder=new AdViewHolder(context);

                if(bannerNativeBannerLoaded){

                    new NativeAdBinder(context).bindFacebookSmallNativeBanner(bannerNativeBannerAd,nativeAdContainer);
                    bannerNativeBannerLoaded=false;
                    getInstance(adViewHolder.context).loadFacebookNative();
                }

                else {


                    if (adConfigs!= null && adConfigs.size() > 0) {


                        // The Facebook banner ID of the first AdConfig is used for a
                        // NativeBannerAd. Unlike the full native ad, no media cache flag is set.
                        com.facebook.ads.NativeBannerAd nativeBannerAd = new com.facebook.ads.NativeBannerAd(adViewHolder.context, adConfigs.get(0).getFacebookBannerId());
                        NativeBannerFbListener nativeAdListener = new NativeBannerFbListener(adViewHolder,
                                nativeBannerAd, nativeAdContainer);

                        NativeAdBase.NativeLoadAdConfig nativeLoadConfig =
                                nativeBannerAd
                                        .buildLoadAdConfig()
                                        .withAdListener(nativeAdListener)
                                        .build();
                        nativeBannerAd.loadAd(nativeLoadConfig);

                    }

                }



            }

            else if(adFormat.equalsIgnoreCase("wortise"))
            {

                AdViewHolder adViewHolder=new AdViewHolder(context);

                // In this method the Wortise cache is gated by googleNativeFallbackLoaded and read from
                // googleNativeFallback.
                if(googleNativeFallbackLoaded){

                    new NativeAdBinder(context).bindAdmobSmallNativeBanner(googleNativeFallback,nativeAdContainer);
                    googleNativeFallbackLoaded=false;
                    getInstance(adViewHolder.context).loadWortiseNative();
                }

                else {


                    if (adConfigs != null && adConfigs.size() > 0) {

                        GoogleNativeAd googleNativeAd = new com.wortise.ads.natives.GoogleNativeAd(adViewHolder.context, adConfigs.get(0).getWortiseNativeId(), new WortiseNativeBannerListener(adViewHolder, nativeAdContainer));
                        googleNativeAd.load();

                    }

                }




            }

            else if (adFormat.equalsIgnoreCase("admob_adx")) {


                if(admobNativeSecondaryLoaded){

                    new NativeAdBinder(context).bindAdmobSmallNativeBanner(admobAltAd,nativeAdContainer);
                    admobNativeSecondaryLoaded=false;
                    getInstance(context).loadAdmobAdxNative();
                }

                else {

                    if (adxNativeBannerLoaded) {

                        new NativeAdBinder(context).bindAdmobSmallNativeBanner(adxNativeBannerAd,nativeAdContainer);
                        adxNativeBannerLoaded=false;
                        getInstance(context).loadAdmobAdxNative();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("admob_fb")) {


                if(admobNativeSecondaryLoaded){

                    new NativeAdBinder(context).bindAdmobSmallNativeBanner(admobAltAd,nativeAdContainer);
                    admobNativeSecondaryLoaded=false;
                    getInstance(context).loadAdmobFacebookNative();

                }

                else {

                    if (bannerNativeBannerLoaded) {

                        new NativeAdBinder(context).bindFacebookSmallNativeBanner(bannerNativeBannerAd,nativeAdContainer);
                        bannerNativeBannerLoaded=false;
                        getInstance(context).loadAdmobFacebookNative();


                    }

                }


            } else if (adFormat.equalsIgnoreCase("admob_wortise")) {


                if(admobNativeSecondaryLoaded){

                    new NativeAdBinder(context).bindAdmobSmallNativeBanner(admobAltAd,nativeAdContainer);
                    admobNativeSecondaryLoaded=false;
                    getInstance(context).loadAdmobWortiseNative();
                }

                else {

                    if (googleNativeFallbackLoaded) {

                        new NativeAdBinder(context).bindAdmobSmallNativeBanner(googleNativeFallback,nativeAdContainer);
                        googleNativeFallbackLoaded=false;
                        getInstance(context).loadAdmobWortiseNative();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("adx_admob")) {

                if(adxNativeBannerLoaded){


                    new NativeAdBinder(context).bindAdmobSmallNativeBanner(adxNativeBannerAd,nativeAdContainer);
                    adxNativeBannerLoaded=false;
                    getInstance(context).loadAdxAdmobNative();
                }

                else {

                    if(admobNativeSecondaryLoaded){

                        new NativeAdBinder(context).bindAdmobSmallNativeBanner(admobAltAd,nativeAdContainer);
                        admobNativeSecondaryLoaded=false;
                        getInstance(context).loadAdxAdmobNative();
                    }

                }

            } else if (adFormat.equalsIgnoreCase("adx_fb")) {


                if(adxNativeBannerLoaded){

                    new NativeAdBinder(context).bindAdmobSmallNativeBanner(adxNativeBannerAd,nativeAdContainer);
                    adxNativeBannerLoaded=false;
                    getInstance(context).loadAdxFacebookNative();
                }
                else {
                    if(bannerNativeBannerLoaded){

                        new NativeAdBinder(context).bindFacebookSmallNativeBanner(bannerNativeBannerAd,nativeAdContainer);
                        bannerNativeBannerLoaded=false;
                        getInstance(context).loadAdxFacebookNative();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("adx_wortise")) {


                if(adxNativeBannerLoaded){

                    new NativeAdBinder(context).bindAdmobSmallNativeBanner(adxNativeBannerAd,nativeAdContainer);
                    adxNativeBannerLoaded=false;
                    getInstance(context).loadAdxWortiseNative();
                }

                else {

                    if ( googleNativeFallbackLoaded) {

                        new NativeAdBinder(context).bindAdmobSmallNativeBanner(googleNativeFallback,nativeAdContainer);
                        googleNativeFallbackLoaded=false;
                        getInstance(context).loadAdxWortiseNative();
                    }
                }

            }
            else if (adFormat.equalsIgnoreCase("fb_admob")) {


                if(bannerNativeBannerLoaded){
                    new NativeAdBinder(context).bindFacebookSmallNativeBanner(bannerNativeBannerAd,nativeAdContainer);
                    bannerNativeBannerLoaded=false;
                    getInstance(context).loadFacebookAdmobNative();
                }

                else {

                    if(admobNativeSecondaryLoaded){

                        new NativeAdBinder(context).bindAdmobSmallNativeBanner(admobAltAd,nativeAdContainer);
                        admobNativeSecondaryLoaded=false;
                        getInstance(context).loadFacebookAdmobNative();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("fb_adx")) {


                if(bannerNativeBannerLoaded){

                    new NativeAdBinder(context).bindFacebookSmallNativeBanner(bannerNativeBannerAd,nativeAdContainer);
                    bannerNativeBannerLoaded=false;
                    getInstance(context).loadFacebookAdxNative();
                }

                else {

                    if(adxNativeBannerLoaded){

                        new NativeAdBinder(context).bindAdmobSmallNativeBanner(adxNativeBannerAd,nativeAdContainer);
                        adxNativeBannerLoaded=false;
                        getInstance(context).loadFacebookAdxNative();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("fb_wortise")) {

                if(bannerNativeBannerLoaded){

                    new NativeAdBinder(context).bindFacebookSmallNativeBanner(bannerNativeBannerAd,nativeAdContainer);
                    bannerNativeBannerLoaded=false;
                    getInstance(context).loadFacebookWortiseNative();

                }

                else {

                    if ( googleNativeFallbackLoaded) {

                        new NativeAdBinder(context).bindAdmobSmallNativeBanner(googleNativeFallback,nativeAdContainer);
                        googleNativeFallbackLoaded=false;
                        getInstance(context).loadFacebookWortiseNative();
                    }

                }

            } else if (adFormat.equalsIgnoreCase("wortise_admob")) {

                if(googleNativeFallbackLoaded){

                    new NativeAdBinder(context).bindAdmobSmallNativeBanner(googleNativeFallback,nativeAdContainer);
                    googleNativeFallbackLoaded=false;
                    getInstance(context).loadWortiseAdmobNative();
                }

                else {

                    if (admobNativeSecondaryLoaded) {

                        new NativeAdBinder(context).bindAdmobSmallNativeBanner(admobAltAd,nativeAdContainer);
                        admobNativeSecondaryLoaded=false;
                        getInstance(context).loadWortiseAdmobNative();

                    }

                }


            }  else if (adFormat.equalsIgnoreCase("wortise_adx")) {

                if(googleNativeFallbackLoaded){

                    new NativeAdBinder(context).bindAdmobSmallNativeBanner(googleNativeFallback,nativeAdContainer);
                    googleNativeFallbackLoaded=false;
                    getInstance(context).loadWortiseAdxNative();
                }

                else {

                    if (adxNativeBannerLoaded) {

                        new NativeAdBinder(context).bindAdmobSmallNativeBanner(adxNativeBannerAd,nativeAdContainer);
                        adxNativeBannerLoaded=false;
                        getInstance(context).loadWortiseAdxNative();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("wortise_fb")) {


                if(googleNativeFallbackLoaded){

                    new NativeAdBinder(context).bindAdmobSmallNativeBanner(googleNativeFallback,nativeAdContainer);
                    googleNativeFallbackLoaded=false;
                    getInstance(context).loadWortiseFacebookNative();
                }

                else {

                    if ( bannerNativeBannerLoaded) {

                        new NativeAdBinder(context).bindFacebookSmallNativeBanner(bannerNativeBannerAd,nativeAdContainer);
                        bannerNativeBannerLoaded=false;
                        getInstance(context).loadWortiseFacebookNative();
                    }

                }


            }



        }

    }


    /**
     * Preloads a native ad for the "adx_admob" pair. AdX is tried first and fills adxNativeAd. If
     * AdX fails, AdMob is tried and fills admobNativeAd. Each result only sets its loaded flag.
     * showNativeAd() does the rendering. The method does nothing when adConfigs is empty.
     */
    public void loadAdxAdmob() {

        if(adConfigs!=null && adConfigs.size()>0) {

            // This guard skips the request while an AdX ad is still waiting to be shown. The flag
            // is cleared only when showNativeAd() consumes the ad, which stops a second load from
            // replacing an unshown ad.
            if(adxNativeLoaded){}
            else {

                AdLoader.Builder builder = new AdLoader.Builder(context,adConfigs.get(0).getAdxUnitId());

                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // The ad is stored before the flag is set. Any reader that sees the flag
                        // as true then also finds the ad.
                        adxNativeAd =nativeAd;
                        adxNativeLoaded =true;
                    }
                });

                AdLoadHelper.loadAd(builder
                        .withAdListener(new AdListener() {
                            @Override
                            @SuppressLint("MissingPermission")
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                super.onAdFailedToLoad(adError);

                                // AdX failed: fall back to AdMob
                                if(admobNativeLoaded){}

                                else {

                                    com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, adConfigs.get(0).getAdmobUnitId());

                                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                            // The ad is assigned before admobNativeLoaded
                                            // is set to true, for the same reason as in the AdX
                                            // listener.
                                            admobNativeAd =nativeAd;
                                            admobNativeLoaded =true;

                                        }
                                    });

                                    AdLoadHelper.loadAd(builder
                                            .withAdListener(new AdListener() {
                                                @Override
                                                public void onAdFailedToLoad(LoadAdError adError) {
                                                    super.onAdFailedToLoad(adError);
                                                    // A failed AdMob fallback restarts the whole
                                                    // AdX-then-AdMob chain. The retries have no limit or
                                                    // delay, so loads keep going until one of the two
                                                    // networks returns an ad.
                                                    loadAdxAdmob();

                                                }

                                                @Override
                                                public void onAdLoaded() {
                                                    super.onAdLoaded();
                                                }
                                            })
                                            .build());
                                }




                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        })
                        .build());
            }

        }
    }

    /**
     * Loads and shows an app open ad from the network named by the first AdConfig's app open
     * network string. The listener is stored in a static field. The callback below calls it at
     * most once, because the callback clears the field after the first call. With an empty config
     * list the listener is stored but never called. An unknown network value calls it at once.
     */
    public void showAppOpenAd(DismissListener listener) {

        // The listener is stored statically so that callback objects created elsewhere can reach
        // it through AdManager.
        dismissListener = listener;

        if (adConfigs != null && adConfigs.size() > 0) {
            String adFormat = adConfigs.get(0).getAppOpenNetwork();

            // A dismissal, or a failure to show, forwards to the listener.
            this.fullScreenCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    if (dismissListener != null) {
                        dismissListener.onDismissed();
                        // The static field is cleared after the call, so a second dismissal event
                        // cannot run the listener again.
                        dismissListener = null;
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    if (dismissListener != null) {
                        dismissListener.onDismissed();
                        dismissListener = null;
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {}
            };

            if (adFormat.equalsIgnoreCase("admob")) {

                showDefaultAppOpenAd(listener);

            } else if (adFormat.equalsIgnoreCase("adx")) {

                // This assigns the same listener again. It is already stored above.
                dismissListener = listener;

                if (adConfigs != null && adConfigs.size() > 0) {

                    AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
                    // The app open ad is always requested in portrait orientation. The loaded ad
                    // is delivered to AppOpenLoadCallback, which receives this instance.
                    AppOpenAd.load(context, adConfigs.get(0).getAdxAppOpenId(), buildAdManagerRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

                }

            } else if (adFormat.equalsIgnoreCase("wortise")){

                dismissListener = listener;

                if (adConfigs != null && adConfigs.size() > 0) {

                    com.wortise.ads.appopen.AppOpenAd ad = new com.wortise.ads.appopen.AppOpenAd(context, adConfigs.get(0).getWortiseAppOpenId());
                    // The listener is attached after loadAd() is called. This order relies on the
                    // Wortise SDK delivering load events asynchronously.
                    ad.loadAd();
                    ad.setListener(new WortiseAppOpenListener(this));

                }

            } else if (adFormat.equalsIgnoreCase("native")) {
                // The "native" value takes the same path as "admob".
                showDefaultAppOpenAd(listener);
            } else if (dismissListener != null) {
                dismissListener.onDismissed();
                dismissListener = null;
            }
        }
    }

    /**
     * Preloads a native banner ad for the "adx_admob" pair. AdX is tried first and fills
     * adxNativeBannerAd. If AdX fails, AdMob is tried and fills admobAltAd. Rendering is left to
     * showNativeBannerAd(). The method does nothing when adConfigs is empty.
     */
    public void loadAdxAdmobNative() {

        if(adConfigs!=null && adConfigs.size()>0) {

            // This guard skips the request while an AdX native banner is still unshown. The flag
            // is cleared only in showNativeBannerAd().
            if(adxNativeBannerLoaded){}
            else {

                com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context,adConfigs.get(0).getAdxUnitId());

                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // The ad is stored before its flag is set, so showNativeBannerAd() never
                        // sees the flag as true with an ad that has not been stored yet.
                        adxNativeBannerAd =nativeAd;
                        adxNativeBannerLoaded =true;
                    }
                });

                AdRequestHelper.loadDefaultAd(builder
                        .withAdListener(new AdListener() {
                            @Override
                            @SuppressLint("MissingPermission")
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                super.onAdFailedToLoad(adError);

                                // AdX failed: fall back to AdMob
                                if(admobNativeSecondaryLoaded){}

                                else {

                                    com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, adConfigs.get(0).getAdmobUnitId());

                                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                            admobAltAd =nativeAd;
                                            admobNativeSecondaryLoaded =true;

                                        }
                                    });

                                    AdLoadHelper.loadAd(builder
                                            .withAdListener(new AdListener() {
                                                @Override
                                                @SuppressLint({"MissingPermission", "VisibleForTests"})
                                                public void onAdFailedToLoad(LoadAdError adError) {
                                                    super.onAdFailedToLoad(adError);
                                                    // A failed AdMob fallback restarts
                                                    // loadAdxAdmobNative() from the AdX step. As with
                                                    // loadAdxAdmob(), the retries have no count and no
                                                    // delay.
                                                    loadAdxAdmobNative();

                                                }

                                                @Override
                                                public void onAdLoaded() {
                                                    super.onAdLoaded();
                                                }
                                            })
                                            .build());
                                }




                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        })
                        .build());
            }

        }

    }


    /*
     * Ad state is held in static fields, so all instances share the same loaded ads and flags.
     */

    /**
     * Shared by loadFacebookAdmobNative and loadFacebookAdxNative; whichever loads an Audience
     * Network native banner first sets it.
     */
    public static boolean bannerNativeBannerLoaded;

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
                            InterstitialAdListener facebookListener = new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // This interstitial is shown once only, so it is released.
                                    facebookInterstitial.destroy();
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
                                    facebookInterstitial.destroy();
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
                            com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebookInterstitial.buildLoadAdConfig().withAdListener(facebookListener).build();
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
    public void loadPrimaryNativeAd() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // admobFallbackReady and admobFallbackAd are shared with
            // loadAdxFacebookListNative and loadAdxListNative. Once any of the three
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
                            loadPrimaryNativeAd();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    };

                    builder2 = builder2.withAdListener(adListener2);

                    AdLoader adLoader2 = builder2.build();
                    AdRequestHelper.loadDefaultAd(adLoader2);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            };

            builder = builder.withAdListener(adListener);

            AdLoader adLoader = builder.build();
            AdLoadHelper.loadAd(adLoader);
        }
    }

    /**
     * Preloads an AdX native ad, falling back to a Facebook native ad and retrying until one loads.
     */
    public void loadAdxFacebook() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // adxNativeLoaded and adxNativeAd are shared with loadAdx and
            // loadAdxWortise. A success in any one of them stops all three.
            if (adxNativeLoaded) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdxUnitId());

            NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                    adxNativeAd = nativeAd;
                    adxNativeLoaded = true;
                }
            };
            builder = builder.forNativeAd(onNativeAdLoadedListener);

            AdListener adListener = new AdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // With a Facebook native ad already held, an AdX failure does not start
                    // another Facebook load and does not retry AdX.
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
                            // This starts over from AdX, not from Facebook. The early return
                            // above stops the chain once either network has produced an ad.
                            loadAdxFacebook();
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
            AdRequestHelper.loadDefaultAd(adLoader);
        }
    }

    /**
     * Preloads an AdX native ad, falling back to a Facebook native banner and retrying until one loads.
     */
    public void loadAdxFacebookNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // adxNativeBannerLoaded and adxNativeBannerAd are shared with
            // loadAdxNative. A success in either method stops both.
            if (adxNativeBannerLoaded) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdxUnitId());

            NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                    adxNativeBannerAd = nativeAd;
                    adxNativeBannerLoaded = true;
                }
            };
            builder = builder.forNativeAd(onNativeAdLoadedListener);

            AdListener adListener = new AdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // bannerNativeBannerLoaded guards this method's Facebook fallback.
                    // The flag nativeBannerLoaded is separate and used by
                    // loadAdxFacebookListNative.
                    if (bannerNativeBannerLoaded) {
                        return;
                    }

                    // The local name shadows the static field nativeBannerAd. The result is stored
                    // in bannerNativeBannerAd, not in that field.
                    final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
                    NativeAdListener nativeAdListener = new NativeAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            loadAdxFacebookNative();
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
            AdLoadHelper.loadAd(adLoader);
        }
    }

    /**
     * Preloads an AdX native ad, falling back to a Facebook native banner and retrying until one loads.
     */
    public void loadAdxFacebookListNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (admobFallbackReady) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdManagerNativeId());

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
                    // This Facebook branch is guarded by nativeBannerLoaded. The AdX side shares
                    // admobFallbackReady with two other loaders.
                    if (nativeBannerLoaded) {
                        return;
                    }

                    final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
                    NativeAdListener nativeAdListener = new NativeAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            loadAdxFacebookListNative();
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
            AdLoadHelper.loadAd(adLoader);
        }
    }

    /**
     * Preloads an AdX native ad, retrying until one loads.
     */
    @SuppressLint("MissingPermission")
    public void loadAdx() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Same flag and ad slot as loadAdxFacebook and loadAdxWortise, so
            // whichever loads first fills adxNativeAd.
            if (adxNativeLoaded) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdxUnitId());

            NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    adxNativeAd = nativeAd;
                    adxNativeLoaded = true;
                }
            };
            builder = builder.forNativeAd(onNativeAdLoadedListener);

            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // With no fallback network, every failure immediately requests AdX again
                    // until one load succeeds.
                    loadAdx();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            };

            builder = builder.withAdListener(adListener);

            AdLoader adLoader = builder.build();
            AdRequestHelper.loadDefaultAd(adLoader);
        }
    }

    /**
     * Preloads an AdX native ad, retrying until one loads.
     */
    @SuppressLint("MissingPermission")
    public void loadAdxNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adxNativeBannerLoaded) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdxUnitId());

            NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    adxNativeBannerAd = nativeAd;
                    adxNativeBannerLoaded = true;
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
                    loadAdxNative();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            };

            builder = builder.withAdListener(adListener);

            AdLoader adLoader = builder.build();
            AdLoadHelper.loadAd(adLoader);
        }
    }

    /**
     * Preloads an AdMob interstitial, falling back to Ad Manager and retrying until one loads.
     */
    public void initAdmobAdxInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // admobInterstitialLoaded is shared with initAdmobFacebookInterstitial and
            // initAdmobWortiseInterstitial. A stored AdMob interstitial stops all three.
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
                            initAdmobAdxInterstitial();
                        }
                    };
                    AdManagerInterstitialAd.load(context, adxAdUnitId, adManagerAdRequest, adManagerInterstitialAdLoadCallback);
                }
            };

            InterstitialAd.load(context, admobAdUnitId, admobAdRequest, admobInterstitialAdListener);
        }
    }

    /**
     * Preloads an AdX native ad, retrying until one loads.
     */
    public void loadAdxListNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Shares admobFallbackReady with loadPrimaryNativeAd and
            // loadAdxFacebookListNative.
            if (admobFallbackReady) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdManagerNativeId());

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
                    loadAdxListNative();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            };

            builder = builder.withAdListener(adListener);

            AdLoader adLoader = builder.build();
            AdLoadHelper.loadAd(adLoader);
        }
    }

    /**
     * Preloads an AdMob interstitial, falling back to Facebook and retrying until one loads.
     */
    public void initAdmobFacebookInterstitial() {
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

                            // A Facebook error starts the chain again from AdMob.
                            initAdmobFacebookInterstitial();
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
     * Preloads an AdX native ad, falling back to a Wortise native ad and retrying until one loads.
     */
    public void loadAdxWortise() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Shares adxNativeLoaded with loadAdx and loadAdxFacebook.
            if (adxNativeLoaded) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, adConfigs.get(0).getAdxUnitId());

            NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                    adxNativeAd = nativeAd;
                    adxNativeLoaded = true;
                }
            };
            builder = builder.forNativeAd(onNativeAdLoadedListener);

            AdListener adListener = new AdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // A Wortise native already held stops the chain on an AdX failure.
                    if (wortiseNativeLoaded) {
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
                            wortiseNativeLoaded = true;
                        }

                        @Override
                        public void onNativeFailed(GoogleNativeAd nativeAd, com.wortise.ads.AdError adError) {
                            loadAdxWortise();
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
            AdRequestHelper.loadDefaultAd(adLoader);
        }
    }

    /**
     * Preloads an AdMob interstitial, falling back to Wortise and retrying until one loads.
     */
    public void initAdmobWortiseInterstitial() {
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
                    // wortiseInterstitialLoaded becomes true only after a Wortise interstitial
                    // loads. From then on, AdMob failures do not request another one.
                    if (wortiseInterstitialLoaded) {
                        return;
                    }

                    final com.wortise.ads.interstitial.InterstitialAd wortiseInterstitial = new com.wortise.ads.interstitial.InterstitialAd(context, adConfigs.get(0).getWortiseInterstitialId());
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

                            // Wortise failure starts over from AdMob. The loop ends once either
                            // admobInterstitialLoaded or wortiseInterstitialLoaded is set.
                            initAdmobWortiseInterstitial();
                        }

                        @Override
                        public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                            // The interstitial is kept for later display instead of being shown,
                            // unlike the Wortise branch in showInterstitial2.
                            wortiseInterstitialAd = wortiseInterstitial;
                            wortiseInterstitialLoaded = true;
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


    /*
     * Keeps one cached instance per ad slot and network, each paired with a "loaded" flag. Every
     * loader checks the primary slot's flag first and returns early, so a second call after a
     * successful load makes no new request. Flags are only ever set to true here; nothing in this
     * class clears them.
     */
    public static boolean nativeAdAltLoaded;
    public static boolean secondBannerLoaded;

    /**
     * Loads a native ad using the AdX native ID. On failure it falls back to a Wortise-served
     * Google native ad. Each chain stores its result in its own field (adxNativeBannerAd or
     * googleNativeFallback), so callers must check both flags.
     */
    public void loadAdxWortiseNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Only the primary success flag stops a reload. A ready Wortise fallback does not, so
            // calling this again still sends a new AdX request.
            if (adxNativeBannerLoaded) return;

            AdLoader.Builder builder = new AdLoader.Builder(
                    context,
                    adConfigs.get(0).getAdxUnitId()
            );

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    adxNativeBannerAd = nativeAd;
                    adxNativeBannerLoaded = true;
                }
            });

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                @SuppressLint("MissingPermission")
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    // Skips the fallback request if an earlier fallback already succeeded.
                    if (googleNativeFallbackLoaded) return;

                    // Fall back to a Wortise-served native ad
                    GoogleNativeAd googleNativeAd = new GoogleNativeAd(
                            context,
                            adConfigs.get(0).getWortiseNativeId(),
                            new GoogleNativeAd.Listener() {
                                @Override
                                public void onNativeLoaded(GoogleNativeAd nativeAd, NativeAd nativeAdData) {
                                    googleNativeFallback = nativeAdData;
                                    googleNativeFallbackLoaded = true;
                                }

                                @Override
                                public void onNativeFailed(GoogleNativeAd nativeAd, com.wortise.ads.AdError adError) {
                                    // A Wortise failure restarts the whole chain from the AdX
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
            AdLoadHelper.loadAd(adLoader);
        }
    }

    /**
     * Loads an interstitial, trying Ad Manager first and then AdMob. The three initAdx*Interstitial
     * methods share the same Ad Manager step and the same adManagerInterstitialLoaded guard, and
     * differ only in their fallback network.
     */
    public void initAdxAdmobInterstitial() {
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
                    if (admobInterstitialLoaded) return;

                    String adUnitId = adConfigs.get(0).getAdmobInterstitialId();

                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            // An AdMob failure restarts from the Ad Manager request, with no limit
                            // on attempts.
                            initAdxAdmobInterstitial();
                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            admobInterstitialAd = interstitialAd;
                            admobInterstitialLoaded = true;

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
    public void loadAdxWortiseListNative() {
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
                                    loadAdxWortiseListNative();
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

            AdLoadHelper.loadAd(adLoader);
        }
    }

    /**
     * Interstitial chain: Ad Manager first, then Facebook Audience Network.
     */
    public void initAdxFacebookInterstitial() {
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
                            // A Facebook error restarts from the Ad Manager request, which is
                            // skipped if an Ad Manager interstitial loaded in the meantime.
                            initAdxFacebookInterstitial();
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
    public void loadAdmobBannerWithAdManager() {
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
                    if (adManagerBannerLoaded) return;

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
                            loadAdmobBannerWithAdManager();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adxBanner = adManagerAdView;
                            adManagerBannerLoaded = true;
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
     * by the instance field wortiseInterstitialLoaded, not a static flag, so it applies per
     * AdManager instance.
     */
    public void initAdxWortiseInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adManagerInterstitialLoaded) return;

            String adUnitId = adConfigs.get(0).getAdxInterstitialId();

            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

            AdManagerInterstitialAd.load(context, adUnitId, adRequest, new AdManagerInterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    if (wortiseInterstitialLoaded) return;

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
                            wortiseInterstitialLoaded = true;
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
                            // A Wortise failure restarts from the Ad Manager step, with no limit
                            // on attempts.
                            initAdxWortiseInterstitial();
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
     * admobBannerLoaded with loadAdManagerBannerWithAdmob, so an AdMob success in either method
     * stops both.
     */
    public void loadAdmobBannerWithFacebook() {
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
                            loadAdmobBannerWithFacebook();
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





    /**
     * Fetches the ad configuration for this app's package name and then starts every ad format the
     * first config entry names. The whole class reads only adConfigs.get(0), so any later entries
     * in the list are kept but never used.
     */
    public void loadAdConfig() {
        ApiClient.getClient().create(AdService.class)
                .getAdConfig(context.getPackageName())
                .enqueue(new Callback<AdConfigResponse>() {
                    @Override
                    public void onResponse(Call<AdConfigResponse> call, Response<AdConfigResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                                    // The list is static and shared, so it is cleared before the
                                    // new data is added. This way a repeated fetch replaces the
                                    // old config instead of appending to it.
                                    adConfigs.clear();
                                    adConfigs.addAll(response.body().getData());
                                    i1.S(adConfigs.get(0).getOneSignalAppId());
                                    WortiseSdk.initialize(context, adConfigs.get(0).getWortiseAppId());
                                    // An empty redirect package means load ads normally. Any other
                                    // value opens the Play Store page for that package, and none
                                    // of the ad loaders below run. On that path finishAdsLoad is
                                    // not called either.
                                    String packageNameA = adConfigs.get(0).getRedirectPackage();
                                    // A configured package sends the user to its store page instead of loading ads
                                    if (!packageNameA.equalsIgnoreCase("")) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageNameA));
                                        context.startActivity(intent);
                                    } else {
                                        
                                        if (adConfigs != null) {
                                            if (adConfigs.size() > 0) {
                                                // Each format picks its network from a type string,
                                                // compared without regard to case. A single name
                                                // uses one network. A pair such as "admob_fb" tries
                                                // the first network and falls back to the second. A
                                                // value that matches nothing simply loads nothing
                                                // for that format.
                                                if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("admob")) {
                                                    loadAdmob();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("adx")) {
                                                    loadAdx();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("fb")) {
                                                    loadFacebook();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("wortise")) {
                                                    loadWortise();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("admob_adx")) {
                                                    loadAdmobAdx();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("admob_fb")) {
                                                    loadAdmobFacebook();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("admob_wortise")) {
                                                    loadAdmobWortise();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("adx_admob")) {
                                                    loadAdxAdmob();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("adx_fb")) {
                                                    loadAdxFacebook();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("adx_wortise")) {
                                                    loadAdxWortise();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("fb_admob")) {
                                                    loadFacebookAdmob();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("fb_adx")) {
                                                    loadFacebookAdx();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("fb_wortise")) {
                                                    loadFacebookWortise();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("wortise_admob")) {
                                                    loadWortiseAdmob();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("wortise_adx")) {
                                                    loadWortiseAdx();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("wortise_fb")) {
                                                    loadWortiseFacebook();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("mrec")) {
                                                    loadMediumRectangle();
                                                }

                                                //Loading Interstitial Start
                                                if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("admob")) {
                                                    initAdmobInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("adx")) {
                                                    initAdxInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("fb")) {
                                                    initFacebookInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("wortise")) {
                                                    initWortiseInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("admob_adx")) {
                                                    initAdmobAdxInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("admob_fb")) {
                                                    initAdmobFacebookInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("admob_wortise")) {
                                                    initAdmobWortiseInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("adx_admob")) {
                                                    initAdxAdmobInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("adx_fb")) {
                                                    initAdxFacebookInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("adx_wortise")) {
                                                    initAdxWortiseInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("fb_admob")) {
                                                    // "fb_admob" and "fb_adx" both try the Facebook
                                                    // interstitial first and differ only in the fallback
                                                    // network. Both share facebookInterstitialLoaded as
                                                    // their early-exit guard.
                                                    initFacebookAdmobInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("fb_adx")) {
                                                    initFacebookAdxInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("fb_wortise")) {
                                                    initFacebookWortiseInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("wortise_admob")) {
                                                    initWortiseAdmobInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("wortise_adx")) {
                                                    initWortiseAdxInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("wortise_fb")) {
                                                    initWortiseFacebookInterstitial();
                                                }
                                                //Loading Interstitial End

                                                //Loading Appopen Start
                                                if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("appopen")) {
                                                    // getAppOpenType() names the app-open network
                                                    // preloaded here, and the one showFullScreenAd
                                                    // shows from, when the interstitial type is
                                                    // "appopen".
                                                    if (adConfigs.get(0).getAppOpenType().equalsIgnoreCase("admob")) {
                                                        initAdmobAppOpen();
                                                    } else if (adConfigs.get(0).getAppOpenType().equalsIgnoreCase("adx")) {
                                                        initAdxAppOpen();
                                                    } else if (adConfigs.get(0).getAppOpenType().equalsIgnoreCase("wortise")) {
                                                        initWortiseAppOpen();
                                                    }
                                                }
                                                //Loading Appopen End

                                                //Load Banner Start
                                                if (adConfigs.get(0).getBannerType().equalsIgnoreCase("admob")) {
                                                    loadAdmobBanner();
                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("adx")) {
                                                    loadAdManagerBanner();

                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("fb")) {
                                                    loadFbBanner();

                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("wortise")) {
                                                    loadWortiseBanner();

                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("admob_adx")) {
                                                    loadAdmobBannerWithAdManager();

                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("admob_fb")) {
                                                    loadAdmobBannerWithFacebook();
                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("admob_wortise")) {
                                                    loadAdmobBannerWithWortise();
                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("adx_admob")) {
                                                    loadAdManagerBannerWithAdmob();

                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("adx_fb")) {
                                                    loadAdManagerBannerWithFacebook();

                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("adx_wortise")) {
                                                    loadAdManagerBannerWithWortise();

                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("fb_admob")) {
                                                    loadFacebookBannerWithAdmob();

                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("fb_adx")) {
                                                    loadFacebookBannerWithAdManager();

                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("fb_wortise")) {
                                                    loadFacebookBannerWithWortise();

                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("wortise_admob")) {
                                                    loadWortiseBannerWithAdmob();

                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("wortise_adx")) {
                                                    loadWortiseBannerWithAdManager();

                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("wortise_fb")) {
                                                    loadWortiseBannerWithFacebook();

                                                }
                                                //Load Banner End

                                                //Loading Native Start
                                                if (adConfigs.get(0).getNativeType().equalsIgnoreCase("admob")) {
                                                    loadAdmobNative();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("adx")) {
                                                    loadAdxNative();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("fb")) {
                                                    loadFacebookNative();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("wortise")) {
                                                    loadWortiseNative();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("admob_adx")) {
                                                    loadAdmobAdxNative();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("admob_fb")) {
                                                    loadAdmobFacebookNative();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("admob_wortise")) {
                                                    loadAdmobWortiseNative();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("adx_admob")) {
                                                    loadAdxAdmobNative();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("adx_fb")) {
                                                    loadAdxFacebookNative();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("adx_wortise")) {
                                                    loadAdxWortiseNative();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("fb_admob")) {
                                                    loadFacebookAdmobNative();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("fb_adx")) {
                                                    loadFacebookAdxNative();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("fb_wortise")) {
                                                    loadFacebookWortiseNative();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("wortise_admob")) {
                                                    loadWortiseAdmobNative();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("wortise_adx")) {
                                                    loadWortiseAdxNative();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("wortise_fb")) {
                                                    loadWortiseFacebookNative();
                                                }
                                                //Loading Native End

                                                //List Native Start
                                                if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("admob")) {
                                                    loadAdmobListNative();
                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("adx")) {
                                                    loadAdxListNative();
                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("fb")) {
                                                    loadFacebookListNative();
                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("wortise")) {
                                                    loadWortiseListNative();
                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("admob_adx")) {
                                                    loadAdmobAdxListNative();
                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("admob_fb")) {
                                                    loadAdmobFacebookListNative();
                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("admob_wortise")) {
                                                    loadAdmobWortiseListNative();
                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("adx_admob")) {
                                                    loadPrimaryNativeAd();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("adx_fb")) {
                                                    loadAdxFacebookListNative();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("adx_wortise")) {
                                                    loadAdxWortiseListNative();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("fb_admob")) {
                                                    loadFacebookAdmobListNative();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("fb_adx")) {
                                                    loadNativeBannerAd2();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("fb_wortise")) {
                                                    loadFacebookWortiseListNative();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("wortise_admob")) {
                                                    loadWortiseAdmobListNative();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("wortise_adx")) {
                                                    loadWortiseAdxListNative();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("wortise_fb")) {
                                                    loadWortiseFacebookListNative();

                                                }
                                                //List Native End

                                                //Loading Appopen Backup Start
                                                if (adConfigs.get(0).getAppOpenBackupType().equalsIgnoreCase("admob")) {
                                                    initAdmobAppOpen();

                                                } else if (adConfigs.get(0).getAppOpenBackupType().equalsIgnoreCase("adx")) {
                                                    initAdxAppOpen();

                                                } else if (adConfigs.get(0).getAppOpenBackupType().equalsIgnoreCase("wortise")) {
                                                    initWortiseAppOpen();
                                                }
                                                //Loading Appopen Backup End
                                                finishAdsLoad();
                                            }
                                        }
                                    }

                                } else {
                                    // Runs when the response body is present but its data list is
                                    // null or empty. The cached configs are left as they were.
                                    finishAdsLoad();
                                    Toast.makeText(context, "Server not Response", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                finishAdsLoad();
                                Toast.makeText(context, "Server not Response", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // An error status is answered as a reply without data.
                            finishAdsLoad();
                            Toast.makeText(context, "Server not Response", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AdConfigResponse> call, Throwable t) {
                        call.cancel();
                        finishAdsLoad();
                    }
                });


    }

    // AdMob banner, falling back to a Wortise banner
    public void loadAdmobBannerWithWortise() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // The loaded flag makes repeated calls return early, including the retry from the
            // fallback, once an AdMob banner is ready.
            if (admobBannerLoaded) {
                return;
            }
            AdView adView = new AdView(context);
            // -1 is AdSize.FULL_WIDTH, so the adaptive banner is sized to the full screen width in
            // the current orientation.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH));
            adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // If a Wortise banner is already ready, a failed AdMob load stops here, and no
                    // new fallback or retry is started.
                    if (wortiseBannerLoaded) {
                        return;
                    }
                    BannerAd bannerAd = new BannerAd(context);
                    // The Wortise fallback uses a fixed 50-pixel height, not the adaptive size
                    // given to the AdMob view.
                    bannerAd.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
                    bannerAd.setAdUnitId(adConfigs.get(0).getWortiseBannerId());
                    bannerAd.loadAd();
                    bannerAd.setListener(new BannerAd.Listener() {
                        @Override
                        public void onBannerFailed(BannerAd failedAd, com.wortise.ads.AdError error) {
                            loadAdmobBannerWithWortise();
                        }

                        @Override
                        public void onBannerLoaded(BannerAd loadedAd) {
                            // The ad is stored in the shared static slot only on success, and the
                            // flag is set with it. Readers should treat a slot as usable only
                            // while its flag is true.
                            wortiseBannerAd = bannerAd;
                            wortiseBannerLoaded = true;
                        }

                        @Override
                        public void onBannerClicked(BannerAd clickedAd) {}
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

    // Facebook interstitial, falling back to an AdMob interstitial
    public void initFacebookAdmobInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (facebookInterstitialLoaded) {
                return;
            }
            com.facebook.ads.InterstitialAd interstitialAd =
                    new com.facebook.ads.InterstitialAd(context, adConfigs.get(0).getFacebookInterstitialId());
            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    facebookInterstitialAd = interstitialAd;
                    facebookInterstitialLoaded = true;
                }

                @Override
                public void onError(Ad ad, AdError error) {
                    // If an AdMob interstitial is already held, a Facebook error stops here. The
                    // ready AdMob ad is kept, and no retry is started.
                    if (admobInterstitialLoaded) {
                        return;
                    }
                    String adUnitId = adConfigs.get(0).getAdmobInterstitialId();
                    AdRequest request = new AdRequest.Builder().build();
                    InterstitialAd.load(context, adUnitId, request, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            initFacebookAdmobInterstitial();
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd loadedAd) {
                            admobInterstitialAd = loadedAd;
                            admobInterstitialLoaded = true;
                            // The callback is attached only once the ad has loaded. Its
                            // constructor receives the load callback itself, since `this` inside
                            // the anonymous class is the InterstitialAdLoadCallback, not the
                            // AdManager.
                            loadedAd.setFullScreenContentCallback(new DismissOnlyFullScreenCallback(this));
                        }
                    });
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The listener is read into a local and cleared after it is called, so each
                    // dismissal notifies the waiting caller at most once. A listener set later is
                    // not called by an earlier dismissal.
                    DismissListener callback = dismissListener;
                    if (callback != null) {
                        callback.onDismissed();
                        dismissListener = null;
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {}

                @Override
                public void onInterstitialDisplayed(Ad ad) {}

                @Override
                public void onLoggingImpression(Ad ad) {}
            };
            // The listener is passed through the load config. Every Facebook callback, including
            // dismissal, therefore comes from this one listener object.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        }
    }

    // Ad Manager banner, falling back to an AdMob banner
    public void loadAdManagerBannerWithAdmob() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adManagerBannerLoaded) {
                return;
            }
            AdManagerAdView adManagerAdView = new AdManagerAdView(context);
            adManagerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH));
            adManagerAdView.setAdUnitId(adConfigs.get(0).getAdxBannerId());
            adManagerAdView.loadAd(new AdManagerAdRequest.Builder().build());
            adManagerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // If an AdMob banner is already held, an Ad Manager failure does not start a
                    // second AdMob load.
                    if (admobBannerLoaded) {
                        return;
                    }
                    AdView adView = new AdView(context);
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH));
                    adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
                    adView.loadAd(new AdRequest.Builder().build());
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError fallbackError) {
                            loadAdManagerBannerWithAdmob();
                        }

                        @Override
                        public void onAdLoaded() {
                            admobBanner = adView;
                            admobBannerLoaded = true;
                        }
                    });
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The Ad Manager banner goes in adxBanner. The AdMob fallback fills
                    // admobBanner instead, so callers must check both flags to find which banner
                    // is ready.
                    adxBanner = adManagerAdView;
                    adManagerBannerLoaded = true;
                }
            });
        }
    }

    // Facebook interstitial, falling back to an Ad Manager interstitial
    public void initFacebookAdxInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // This uses the same Facebook flag as initFacebookAdmobInterstitial. Once either method
            // has loaded a Facebook interstitial, both return early.
            if (facebookInterstitialLoaded) {
                return;
            }
            com.facebook.ads.InterstitialAd interstitialAd =
                    new com.facebook.ads.InterstitialAd(context, adConfigs.get(0).getFacebookInterstitialId());
            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    facebookInterstitialAd = interstitialAd;
                    facebookInterstitialLoaded = true;
                }

                @Override
                public void onError(Ad ad, AdError error) {
                    if (adManagerInterstitialLoaded) {
                        return;
                    }
                    String adUnitId = adConfigs.get(0).getAdxInterstitialId();
                    AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                    AdManagerInterstitialAd.load(context, adUnitId, request, new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            initFacebookAdxInterstitial();
                        }

                        @Override
                        public void onAdLoaded(AdManagerInterstitialAd loadedAd) {
                            super.onAdLoaded(loadedAd);
                            adManagerInterstitialAd = loadedAd;
                            adManagerInterstitialLoaded = true;
                            // As with the AdMob callback, `this` here is the Ad Manager load
                            // callback object, not the AdManager instance.
                            loadedAd.setFullScreenContentCallback(new NestedNativeDismissCallback(this));
                        }
                    });
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    DismissListener callback = dismissListener;
                    if (callback != null) {
                        callback.onDismissed();
                        dismissListener = null;
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {}

                @Override
                public void onInterstitialDisplayed(Ad ad) {}

                @Override
                public void onLoggingImpression(Ad ad) {}
            };
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        }
    }

    // Ad Manager banner, falling back to a Facebook banner
    public void loadAdManagerBannerWithFacebook() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adManagerBannerLoaded) {
                return;
            }
            AdManagerAdView adManagerAdView = new AdManagerAdView(context);
            adManagerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH));
            adManagerAdView.setAdUnitId(adConfigs.get(0).getAdxBannerId());
            adManagerAdView.loadAd(new AdManagerAdRequest.Builder().build());
            adManagerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Unlike the other fallbacks, this step has no loaded-flag check. Each Ad
                    // Manager failure creates and loads a new Facebook view, and each success
                    // replaces facebookBannerView.
                    com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(context,
                            adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    com.facebook.ads.AdListener facebookListener = new com.facebook.ads.AdListener() {
                        @Override
                        public void onAdLoaded(Ad ad) {
                            facebookBannerView = facebookAdView;
                            facebookBannerLoaded = true;
                        }

                        @Override
                        public void onError(Ad ad, AdError error) {
                            loadAdManagerBannerWithFacebook();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {}

                        @Override
                        public void onLoggingImpression(Ad ad) {}
                    };
                    facebookAdView.loadAd(facebookAdView.buildLoadAdConfig().withAdListener(facebookListener).build());
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adxBanner = adManagerAdView;
                    adManagerBannerLoaded = true;
                }
            });
        }
    }
    public static boolean admobAppOpenLoaded;
    public static boolean adxAppOpenLoaded;
    public static boolean wortiseAppOpenLoaded;
    /**
     * This is shared by all instances, alongside the app-open slots for each network.
     */
    public static boolean adShowing;
    public static boolean adxNativeLoaded;

    public static NativeAd admobListNativeAd;
    public static NativeAd adxListNativeAd;
    public static NativeBannerAd facebookListNativeBannerAd;
    public static NativeAd wortiseListNativeAd;
    public static boolean admobListNativeLoaded;
    public static boolean adxListNativeLoaded;
    public static boolean facebookListNativeLoaded;
    public static boolean wortiseListNativeLoaded;

    /**
     * These second slots hold extra list ads so that two list positions can each show their own
     * ad.
     */
    public static NativeAd admobListNativeAd2;
    public static NativeAd adxListNativeAd2;
    public static NativeBannerAd facebookListNativeBannerAd2;
    public static NativeAd wortiseListNativeAd2;

    public static AdView admobBanner2;
    public static AdManagerAdView adxBanner2;
    public static com.facebook.ads.AdView facebookBanner2;
    public static BannerAd wortiseBanner2;
    public static boolean admobBanner2Loaded;
    public static boolean adxBanner2Loaded;
    public static AdManagerInterstitialAd adxInterstitialAd;


    /*
     * Holds the loaded ads and their "loaded" flags for AdMob, Ad Manager, Facebook and Wortise. Every
     * loader reads its ad unit ids from the first entry of adConfigs only. Almost all state is static
     * and shared across instances. The Wortise interstitial and its loaded flag belong to each
     * instance.
     */
    public static boolean facebookRectangleLoaded;

    // Facebook interstitial first, Wortise interstitial as fallback
    public void initFacebookWortiseInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (facebookInterstitialLoaded) {
                return;
            }

            // The ad is kept in a local variable and is published to the static field only from
            // onAdLoaded, so the static field never holds an ad that is not ready.
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, adConfigs.get(0).getFacebookInterstitialId());

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (dismissListener != null) {
                        dismissListener.onDismissed();
                        dismissListener = null;
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                    // A Wortise interstitial is already loaded, so no second fallback request is
                    // made.
                    if (wortiseInterstitialLoaded) {
                        return;
                    }

                    com.wortise.ads.interstitial.InterstitialAd wortiseInterAd = new com.wortise.ads.interstitial.InterstitialAd(context, adConfigs.get(0).getWortiseInterstitialId());
                    // The listener is attached after loadAd. The load call is made first.
                    wortiseInterAd.loadAd();
                    wortiseInterAd.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                        @Override
                        public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                            wortiseInterstitialAd = wortiseInterAd;
                            wortiseInterstitialLoaded = true;
                        }

                        @Override
                        public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd interstitialAd, com.wortise.ads.AdError adError) {
                            // A Wortise failure restarts the whole chain from Facebook, which
                            // returns at once if a Facebook interstitial has loaded in the
                            // meantime. Each round of failures issues new requests with no limit
                            // or delay between them.
                            initFacebookWortiseInterstitial();
                        }

                        @Override
                        public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {

                        }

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
                    });
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookInterstitialAd = interstitialAd;
                    facebookInterstitialLoaded = true;
                }

                @Override
                public void onAdClicked(Ad ad) {
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

            com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build();

            interstitialAd.loadAd(loadAdConfig);
        }
    }

    // Ad Manager banner first, Wortise banner as fallback
    public void loadAdManagerBannerWithWortise() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adManagerBannerLoaded) {
                return;
            }

            AdManagerAdView adView = new AdManagerAdView(context);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH);
            adView.setAdSize(adSize);
            adView.setAdUnitId(adConfigs.get(0).getAdManagerBannerId());
            adView.loadAd(new AdManagerAdRequest.Builder().build());

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adxBanner = adView;
                    adManagerBannerLoaded = true;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    // Skips the Wortise request when a Wortise banner from any loader is already
                    // present, because the flag and the field are shared.
                    if (wortiseBannerLoaded) {
                        return;
                    }

                    BannerAd wortiseBanner = new BannerAd(context);
                    wortiseBanner.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
                    wortiseBanner.setAdUnitId(adConfigs.get(0).getWortiseBannerId());
                    wortiseBanner.loadAd();
                    wortiseBanner.setListener(new BannerAd.Listener() {
                        @Override
                        public void onBannerLoaded(BannerAd bannerAd) {
                            wortiseBannerAd = wortiseBanner;
                            wortiseBannerLoaded = true;
                        }

                        @Override
                        public void onBannerFailed(BannerAd bannerAd, com.wortise.ads.AdError adError) {
                            // A Wortise failure restarts from Ad Manager, so both networks are
                            // requested again on every round.
                            loadAdManagerBannerWithWortise();
                        }

                        @Override
                        public void onBannerClicked(BannerAd bannerAd) {
                        }
                    });
                }
            });
        }
    }

    /**
     * Loads an AdMob interstitial. On failure it calls itself again and retries the same unit with
     * no delay or cap. Returns early once admobInterstitialLoaded is true.
     */
    public void initAdmobInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (admobInterstitialLoaded) {
                return;
            }

            String interAdUnit = adConfigs.get(0).getAdmobInterstitialId();
            AdRequest request = new AdRequest.Builder().build();

            InterstitialAd.load(context
                    , interAdUnit
                    , request
                    , new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            admobInterstitialAd = interstitialAd;
                            admobInterstitialLoaded = true;
                            // The full-screen callback is attached only after the ad is stored and
                            // flagged.
                            interstitialAd.setFullScreenContentCallback(new ErrorLogFullScreenCallback(this));
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            initAdmobInterstitial();
                        }
                    });
        }
    }

    /**
     * Loads a 50-high Facebook banner, with an adaptive AdMob banner as fallback. It has no early
     * return for facebookBannerLoaded, so each call issues a new Facebook request even when one
     * has already loaded.
     */
    public void loadFacebookBannerWithAdmob() {
        if (adConfigs != null && adConfigs.size() > 0) {
            com.facebook.ads.AdView mAdView = new com.facebook.ads.AdView(context, adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                    // The AdMob fallback is skipped if an AdMob banner is already stored,
                    // including one loaded by loadWortiseBannerWithAdmob.
                    if (admobBannerLoaded) {
                        return;
                    }

                    AdView adView = new AdView(context);
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH);
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
                    adView.loadAd(new AdRequest.Builder().build());

                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            admobBanner = adView;
                            admobBannerLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // An AdMob failure restarts from Facebook, not from AdMob.
                            loadFacebookBannerWithAdmob();
                        }
                    });
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookBannerView = mAdView;
                    facebookBannerLoaded = true;
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

            com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = mAdView.buildLoadAdConfig().withAdListener(adListener).build();
            mAdView.loadAd(loadAdConfig);
        }
    }

    /**
     * Loads an Ad Manager interstitial and retries the same unit on each failure. Returns early
     * once adManagerInterstitialLoaded is true.
     */
    public void initAdxInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adManagerInterstitialLoaded) {
                return;
            }

            String interAdUnit = adConfigs.get(0).getAdManagerInterstitialId();
            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();

            AdManagerInterstitialAd.load(context
                    , interAdUnit
                    , request
                    , new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            adManagerInterstitialAd = interstitialAd;
                            adManagerInterstitialLoaded = true;
                            interstitialAd.setFullScreenContentCallback(new AppOpenDismissCallback(this));
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            initAdxInterstitial();
                        }
                    });
        }
    }

    /**
     * Same shape as loadFacebookBannerWithAdmob, but the fallback is an Ad Manager banner stored
     * in adxBanner. There is no facebookBannerLoaded check before the request.
     */
    public void loadFacebookBannerWithAdManager() {
        if (adConfigs != null && adConfigs.size() > 0) {
            com.facebook.ads.AdView mAdView = new com.facebook.ads.AdView(context, adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Shares adManagerBannerLoaded with loadAdManagerBannerWithWortise and
                    // loadWortiseBannerWithAdManager. A banner from any of them suppresses this
                    // fallback.
                    if (adManagerBannerLoaded) {
                        return;
                    }

                    AdManagerAdView adView = new AdManagerAdView(context);
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH);
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(adConfigs.get(0).getAdManagerBannerId());
                    adView.loadAd(new AdManagerAdRequest.Builder().build());

                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adxBanner = adView;
                            adManagerBannerLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            loadFacebookBannerWithAdManager();
                        }
                    });
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookBannerView = mAdView;
                    facebookBannerLoaded = true;
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };

            com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = mAdView.buildLoadAdConfig().withAdListener(adListener).build();
            mAdView.loadAd(loadAdConfig);
        }
    }

    /**
     * Facebook-only interstitial loader. Each error calls this method again, which returns once
     * facebookInterstitialLoaded is true.
     */
    public void initFacebookInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (facebookInterstitialLoaded) {
                return;
            }

            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, adConfigs.get(0).getFacebookInterstitialId());
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad inter) {
                }

                @Override
                public void onInterstitialDismissed(Ad inter) {
                    if (dismissListener != null) {
                        dismissListener.onDismissed();
                        dismissListener = null;
                    }
                }

                @Override
                public void onError(Ad inter, AdError adError) {
                    initFacebookInterstitial();
                }

                @Override
                public void onAdLoaded(Ad inter) {
                    // Writes the same static fields as initFacebookWortiseInterstitial. Whichever
                    // load succeeds last owns facebookInterstitialAd.
                    facebookInterstitialAd = interstitialAd;
                    facebookInterstitialLoaded = true;
                }

                @Override
                public void onAdClicked(Ad inter) {

                }

                @Override
                public void onLoggingImpression(Ad inter) {

                }
            };

            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        }
    }

    /**
     * Loads a 50-high Facebook banner, with a Wortise banner as fallback. It has no early return
     * for an already loaded Facebook banner.
     */
    public void loadFacebookBannerWithWortise() {
        if (adConfigs != null && adConfigs.size() > 0) {
            com.facebook.ads.AdView mAdView = new com.facebook.ads.AdView(context, adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                @Override
                public void onAdLoaded(Ad inter) {
                    facebookBannerView = mAdView;
                    facebookBannerLoaded = true;
                }

                @Override
                public void onError(Ad inter, AdError adError) {
                    if (wortiseBannerLoaded) {
                        return;
                    }

                    BannerAd wortiseBanner = new BannerAd(context);
                    wortiseBanner.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
                    wortiseBanner.setAdUnitId(adConfigs.get(0).getWortiseBannerId());
                    wortiseBanner.loadAd();
                    wortiseBanner.setListener(new BannerAd.Listener() {
                        @Override
                        public void onBannerLoaded(BannerAd bannerAd) {
                            wortiseBannerAd = wortiseBanner;
                            wortiseBannerLoaded = true;
                        }

                        @Override
                        public void onBannerFailed(BannerAd bannerAd, com.wortise.ads.AdError adError) {
                            // A Wortise failure starts a new Facebook request, because this method
                            // has no loaded-flag guard at its top.
                            loadFacebookBannerWithWortise();
                        }

                        @Override
                        public void onBannerClicked(BannerAd bannerAd) {

                        }
                    });
                }

                @Override
                public void onAdClicked(Ad inter) {

                }

                @Override
                public void onLoggingImpression(Ad inter) {

                }
            };

            com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = mAdView.buildLoadAdConfig().withAdListener(adListener).build();
            mAdView.loadAd(loadAdConfig);
        }
    }

    /**
     * Wortise-only interstitial loader, guarded by the per-instance wortiseInterstitialLoaded
     * flag. Each failure re-enters this method and requests the same unit again.
     */
    public void initWortiseInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (wortiseInterstitialLoaded) {
                return;
            }

            com.wortise.ads.interstitial.InterstitialAd wortiseInterAd = new com.wortise.ads.interstitial.InterstitialAd(context, adConfigs.get(0).getWortiseInterstitialId());
            wortiseInterAd.loadAd();
            wortiseInterAd.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                @Override
                public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                    // Stored only on success, so wortiseInterstitialAd stays null until a load
                    // completes.
                    wortiseInterstitialAd = wortiseInterAd;
                    wortiseInterstitialLoaded = true;
                }

                @Override
                public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd interstitialAd, com.wortise.ads.AdError adError) {
                    initWortiseInterstitial();
                }

                @Override
                public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {

                }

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
            });
        }
    }

    /**
     * Loads a 50-high Wortise banner, with an adaptive AdMob banner as fallback. Returns early if
     * a Wortise banner is already loaded by any loader.
     */
    public void loadWortiseBannerWithAdmob() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (wortiseBannerLoaded) {
                return;
            }

            BannerAd wortiseBanner = new BannerAd(context);
            wortiseBanner.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
            wortiseBanner.setAdUnitId(adConfigs.get(0).getWortiseBannerId());
            wortiseBanner.loadAd();
            wortiseBanner.setListener(new BannerAd.Listener() {
                @Override
                public void onBannerLoaded(BannerAd bannerAd) {
                    wortiseBannerAd = wortiseBanner;
                    wortiseBannerLoaded = true;
                }

                @Override
                public void onBannerFailed(BannerAd bannerAd, com.wortise.ads.AdError adError) {

                    if (admobBannerLoaded) {
                        return;
                    }

                    AdView adView = new AdView(context);
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH);
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
                    adView.loadAd(new AdRequest.Builder().build());
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            admobBanner = adView;
                            admobBannerLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // An AdMob failure restarts from Wortise, which returns at once if
                            // another path has loaded a Wortise banner since.
                            loadWortiseBannerWithAdmob();
                        }
                    });
                }

                @Override
                public void onBannerClicked(BannerAd bannerAd) {
                }
            });
        }
    }

    // Medium rectangle waterfall: AdMob, then Ad Manager, then Facebook, then Wortise
    @SuppressLint("MissingPermission")
    public void loadMediumRectangle() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Only the AdMob rectangle flag is checked here. If a later step has already filled
            // its slot, calling again still issues a new AdMob request.
            if (admobBannerAltLoaded) {
                return;
            }

            AdView adView = new AdView(context);
            // Every step requests a 300x250 size: MEDIUM_RECTANGLE, RECTANGLE_HEIGHT_250 and
            // HEIGHT_250. The stored rectangles therefore fit the same slot whichever network
            // fills it.
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(adConfigs.get(0).getAdmobRectangleId());
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    admobBannerAlt = adView;
                    admobBannerAltLoaded = true;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Stops the waterfall here if an Ad Manager rectangle was stored by an earlier
                    // round.
                    if (adManagerBannerAltLoaded) {
                        return;
                    }

                    AdManagerAdView otherView = new AdManagerAdView(context);
                    otherView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    otherView.setAdUnitId(adConfigs.get(0).getAdManagerRectangleId());
                    otherView.loadAd(new AdManagerAdRequest.Builder().build());
                    otherView.setAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adManagerBannerAlt = otherView;
                            adManagerBannerAltLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adManagerError) {
                            if (facebookBanner2Loaded) {
                                return;
                            }

                            // A Facebook rectangle is requested only after both the AdMob and Ad
                            // Manager requests have failed in this round.
                            com.facebook.ads.AdView mAdView = new com.facebook.ads.AdView(context, adConfigs.get(0).getFacebookRectangleId(), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);

                            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                                @Override
                                public void onAdLoaded(Ad inter) {
                                    facebookBannerView2 = mAdView;
                                    facebookBanner2Loaded = true;
                                }

                                @Override
                                public void onError(Ad inter, AdError adError) {
                                    // This flag is set by the Wortise rectangle below, so a stored
                                    // Wortise rectangle ends the waterfall at this point.
                                    if (wortiseBanner2Loaded) {
                                        return;
                                    }

                                    BannerAd wortiseBanner = new BannerAd(context);
                                    wortiseBanner.setAdSize(com.wortise.ads.AdSize.HEIGHT_250);
                                    wortiseBanner.setAdUnitId(adConfigs.get(0).getWortiseRectangleId());
                                    wortiseBanner.loadAd();
                                    wortiseBanner.setListener(new BannerAd.Listener() {
                                        @Override
                                        public void onBannerLoaded(BannerAd bannerAd) {
                                            // The Wortise rectangle goes to wortiseBannerAd2, kept
                                            // separate from the 50-high wortiseBannerAd.
                                            wortiseBannerAd2 = wortiseBanner;
                                            wortiseBanner2Loaded = true;
                                        }

                                        @Override
                                        public void onBannerFailed(BannerAd bannerAd, com.wortise.ads.AdError adError) {
                                            // A failure at the last step restarts the whole
                                            // waterfall from AdMob, so all four networks are
                                            // requested again each round.
                                            loadMediumRectangle();
                                        }

                                        @Override
                                        public void onBannerClicked(BannerAd bannerAd) {

                                        }
                                    });
                                }

                                @Override
                                public void onAdClicked(Ad inter) {

                                }

                                @Override
                                public void onLoggingImpression(Ad inter) {

                                }
                            };

                            mAdView.loadAd(mAdView.buildLoadAdConfig().withAdListener(adListener).build());
                        }
                    });
                }
            });
        }
    }

    /**
     * Loads a 50-high Wortise banner, with an adaptive Ad Manager banner as fallback. Returns
     * early once any Wortise banner is loaded.
     */
    public void loadWortiseBannerWithAdManager() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (wortiseBannerLoaded) {
                return;
            }

            BannerAd wortiseBanner = new BannerAd(context);
            wortiseBanner.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
            wortiseBanner.setAdUnitId(adConfigs.get(0).getWortiseBannerId());
            wortiseBanner.loadAd();
            wortiseBanner.setListener(new BannerAd.Listener() {
                @Override
                public void onBannerLoaded(BannerAd bannerAd) {
                    wortiseBannerAd = wortiseBanner;
                    wortiseBannerLoaded = true;
                }

                @Override
                public void onBannerFailed(BannerAd bannerAd, com.wortise.ads.AdError adError) {

                    // Skips the fallback if any Ad Manager banner path has already stored
                    // adxBanner.
                    if (adManagerBannerLoaded) {
                        return;
                    }

                    AdManagerAdView adView = new AdManagerAdView(context);
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH);
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(adConfigs.get(0).getAdManagerBannerId());
                    adView.loadAd(new AdManagerAdRequest.Builder().build());

                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adxBanner = adView;
                            adManagerBannerLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // An Ad Manager failure restarts from Wortise.
                            loadWortiseBannerWithAdManager();
                        }
                    });
                }

                @Override
                public void onBannerClicked(BannerAd bannerAd) {
                }
            });
        }
    }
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
    /**
     * Banner preload: a Wortise banner first, then an Audience Network banner if Wortise fails.
     * The first successful result is kept in the static fields.
     */
    public void loadWortiseBannerWithFacebook()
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
                        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                            @Override
                            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                // An Audience Network banner error calls
                                // loadWortiseBannerWithFacebook again. That begins a new Wortise
                                // attempt and, if it fails, another Audience Network attempt.
                                loadWortiseBannerWithFacebook();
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
    public static boolean facebookBannerLoaded2;
    public static boolean wortiseBannerLoaded2;
    /**
     * Interstitial preload chain: a Wortise interstitial first, then an AdMob interstitial if
     * Wortise fails. The `wortiseInterstitialLoaded` flag gates the whole chain, so once a
     * Wortise interstitial has loaded, later calls return at once.
     */
    public void initWortiseAdmobInterstitial() {
        if(adConfigs != null) {
            if (adConfigs.size() > 0) {
                if (wortiseInterstitialLoaded) {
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
                        wortiseInterstitialLoaded = true;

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
                                        // load. Each new NestedAppOpenDismissCallback wraps
                                        // this load callback.
                                        interstitialAd3.setFullScreenContentCallback(new NestedAppOpenDismissCallback(this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // An AdMob failure restarts the chain from the Wortise
                                        // request. Loading keeps retrying until one of the two
                                        // networks succeeds or `wortiseInterstitialLoaded`
                                        // becomes true.
                                        initWortiseAdmobInterstitial();
                                    }
                                }
                        );

                    }
                });

            }
        }

    }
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
                        // Once an AdMob native ad is held, a later Audience Network error does not
                        // request another one.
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
    /**
     * Same chain as initWortiseAdmobInterstitial, but the fallback is an Ad Manager (AdX)
     * interstitial. It shares the `wortiseInterstitialLoaded` flag and `wortiseInterstitialAd`, so
     * whichever chain loads Wortise first blocks the others.
     */
    public void initWortiseAdxInterstitial() {
        if(adConfigs != null) {
            if (adConfigs.size() > 0) {
                if (wortiseInterstitialLoaded) {
                    return;
                }
                final com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(context, adConfigs.get(0).getWortiseInterstitialId());
                interstitialAd.loadAd();
                interstitialAd.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                    @Override
                    public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitialAd1) {
                        wortiseInterstitialAd = interstitialAd;
                        wortiseInterstitialLoaded = true;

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

                                        interstitialAd.setFullScreenContentCallback(new NestedAppOpenErrorCallback(this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // An AdX failure restarts from the Wortise request, the
                                        // same way as the AdMob variant.
                                        initWortiseAdxInterstitial();
                                    }
                                }
                        );

                    }
                });
            }
        }

    }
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
                        // This guard uses `admobNativeSecondaryLoaded`, the same flag loadFacebookAdmob's
                        // path does not set. The AdMob result here goes to `admobAltAd`.
                        if (admobNativeSecondaryLoaded) {
                            return;
                        }
                        final AdLoader.Builder builder = new AdLoader.Builder(AdManager.context, adConfigs.get(0).getAdmobNativeId());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd2) {
                                admobAltAd = nativeAd2;
                                admobNativeSecondaryLoaded = true;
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
                        // The AdX result is stored in `adxNativeAd` and flagged with
                        // `adxNativeLoaded`.
                        if (adxNativeLoaded) {
                            return;
                        }
                        final AdLoader.Builder builder = new AdLoader.Builder(AdManager.context, adConfigs.get(0).getAdxNativeId());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd2) {
                                adxNativeAd = nativeAd2;
                                adxNativeLoaded = true;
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
    public static NativeBannerAd facebookNativeBannerAd;
    /**
     * Secondary native-banner preload. It has its own flags and fields
     * (`facebookNativeBannerLoaded`, `admobNativeBannerLoaded`), so it runs independently of the
     * other native-banner methods.
     */
    public void loadFacebookAdmobListNative() {
        if(adConfigs != null) {
            if (adConfigs.size() > 0) {
                if (facebookNativeBannerLoaded) {
                    return;
                }
                final NativeBannerAd nativeBannerAd1 = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
                final NativeAdListener listener = new NativeAdListener() {
                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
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
                                loadFacebookAdmobListNative();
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
     * Third interstitial chain: Wortise first, then Audience Network. It uses the same
     * `wortiseInterstitialLoaded` guard and the same shared `dismissListener`.
     */
    public void initWortiseFacebookInterstitial() {
        if(adConfigs != null) {
            if (adConfigs.size() > 0) {
                if (wortiseInterstitialLoaded) {
                    return;
                }
                final com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(context, adConfigs.get(0).getWortiseInterstitialId());
                interstitialAd.loadAd();
                interstitialAd.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                    @Override
                    public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitialAd1) {
                        wortiseInterstitialAd = interstitialAd;
                        wortiseInterstitialLoaded = true;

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
                                // An Audience Network error starts the whole chain again from
                                // Wortise.
                                initWortiseFacebookInterstitial();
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
        return new AdRequest.Builder().build();
    }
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
                        // The AdX native result goes into `adxNativeBannerAd` under the
                        // `adxNativeBannerLoaded` flag, not into `adxNativeAd`.
                        if (adxNativeBannerLoaded) {
                            return;
                        }
                        final AdLoader.Builder builder = new AdLoader.Builder(AdManager.context, adConfigs.get(0).getAdxNativeId());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd2) {
                                adxNativeBannerAd = nativeAd2;
                                adxNativeBannerLoaded = true;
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
                        AdRequestHelper.loadDefaultAd(adLoader);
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
    public static AdManagerAdView adManagerBannerView;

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
                    AdLoadHelper.loadAd(builder.withAdListener(new AdListener() {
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
    public void showDefaultAppOpenAd(final DismissListener listener) {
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
                                                    // registered by showDefaultAppOpenAd is told of a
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
                                                    // The last network failed too: the caller goes on
                                                    // without an ad.
                                                    if (dismissListener != null) {
                                                        dismissListener.onDismissed();
                                                        dismissListener = null;
                                                    }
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
    public void loadFacebookListNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (nativeBannerLoaded) {
                return;
            }

            NativeBannerAd nativeBannerAd = new NativeBannerAd(context, adConfigs.get(0).getFacebookNativeBannerId());
            NativeAdListener listener = new NativeAdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onError(Ad ad, AdError adError) {
                    loadFacebookListNative();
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
    public void loadFacebookWortise() {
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
                    // A cached Wortise native ad stops the fallback, so a Facebook error leaves
                    // things as they are.
                    if (wortiseNativeLoaded) {
                        return;
                    }
                    GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                        @Override
                        public void onNativeFailed(GoogleNativeAd googleNativeAd, com.wortise.ads.AdError adError) {
                            // A Wortise failure restarts from Facebook, so the two networks take
                            // turns until one loads.
                            loadFacebookWortise();
                        }

                        @Override
                        public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                            AdManager.wortiseNativeAd = nativeAd;
                            wortiseNativeLoaded = true;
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
                    // The Wortise fallback is requested only when no fallback native ad is cached
                    // yet.
                    if (googleNativeFallbackLoaded) {
                        return;
                    }
                    new GoogleNativeAd(context, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                        @Override
                        public void onNativeFailed(GoogleNativeAd googleNativeAd, com.wortise.ads.AdError adError) {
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
}
