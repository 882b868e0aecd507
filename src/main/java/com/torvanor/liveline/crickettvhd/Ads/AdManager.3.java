package com.torvanor.liveline.crickettvhd.Ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.wortise.ads.banner.BannerAd;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import unnamed.AdConfig;
import unnamed.AdRequestHelper;
import unnamed.AdCounterStore;

/**
 * Holds ad state for every network in static fields, so all instances share one set of loaded
 * flags, ad objects and the pending dismiss callback. Only the first entry of adConfigs is ever
 * read for ids, network and frequency.
 */
public class AdManager {

    public Dialog loadingDialog;
    public static Context context;
    public static AdManager mInstance;
    public int retryCount;

    public static boolean googleNativeLoaded;
    public boolean loading;

    public static NativeBannerAd nativeBannerAd;
    public static NativeAd admobNativeAd;
    public static NativeAd adLoaderNativeAd;
    public static NativeAd wortiseNativeAd;
    public static NativeAd secondaryNativeAd;
    public static boolean adLoaderNativeLoaded;
    public static boolean secondaryNativeLoaded;

    public static boolean admobBannerLoaded;
    public static boolean adxBannerLoaded;
    public static boolean facebookBannerLoaded;
    public static boolean wortiseBannerLoaded;
    public static boolean appOpenLoaded;
    public static boolean appOpenShowing;

    public static AdView admobBanner;
    public static AdManagerAdView adxBanner_alt;
    public static BannerAd wortiseBanner;
    public static com.facebook.ads.AdView facebookBanner;

    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();

    public com.wortise.ads.interstitial.InterstitialAd wortiseInterstitialAd;
    public com.wortise.ads.appopen.AppOpenAd wortiseAppOpenAd;

    /**
     * Loads one native ad through the first config's native id into adLoaderNativeAd. It does
     * nothing when adConfigs is null or empty, or when an ad is already held, so repeated calls
     * never replace a loaded ad.
     */
    public void loadNativeAd() {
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
                    loadNativeAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build();
            AdRequestHelper.load(adLoader);
        }
    }

    /**
     * This is the single pending callback shared by all interstitial paths. Each path clears it
     * right after invoking it, so one stored callback runs at most once through this class.
     */
    public static DismissListener dismissListener;
    public static boolean facebookInterstitialLoaded, adManagerInterstitialLoaded, admobInterstitialLoaded;
    public static InterstitialAd admobInterstitialAd;
    public static AdManagerInterstitialAd adManagerInterstitialAd;
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;

    /**
     * Decides whether an interstitial is shown for this call, based on the first config's network
     * string, compared case-insensitively. For a loaded ad, the persisted counter from
     * AdCounterStore must equal getAdFrequency before anything is shown. Otherwise the counter is
     * incremented and the callback runs at once. For example, with a frequency of 3 and a stored
     * count of 1, the calls go 1→2 (skip), 2→3 (skip), then 3 matches, the ad is shown and the
     * count is reset to 1. That gives one ad every third call while ads are available. If
     * adConfigs is null or empty, nothing runs and the callback stays stored without being
     * invoked.
     */
    public void showInterstitial(DismissListener callback) {
        // The callback is stored before any branch runs, so load or show listeners elsewhere can
        // reach it through the static field.
        dismissListener = callback;
        if (adConfigs != null && adConfigs.size() > 0) {
            // Single names load and show one network. Names joined by an underscore try the first
            // network's loaded ad, then the second's. "appopen" delegates to showFullScreenAd, and
            // "off" only releases the callback. Any other value matches no branch, leaving the
            // callback stored but not called.
            String network = adConfigs.get(0).getNetwork();
            if (network.equalsIgnoreCase("admob")) {
                dismissListener = callback;
                if (admobInterstitialLoaded) {
                    // The count is read from persistent storage on each call rather than from the
                    // retryCount field, so the frequency spacing survives across instances.
                    retryCount = AdCounterStore.from(context).getCount();
                    // Both conditions are required. A set flag with a null ad object falls into
                    // the skip path, which still advances the counter.
                    if (retryCount == adConfigs.get(0).getAdFrequency() && admobInterstitialAd != null) {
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
                        releaseAdx();
                    } else {
                        // This skip path increments and persists the counter, then hands control
                        // back at once through the stored callback.
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
                        InterstitialAd.load(context, adConfigs.get(0).getAdmobInterstitialId(), adRequest, new AdmobInterstitialLoadCallback(this));
                    }
                }
            } else if (network.equalsIgnoreCase("adx")) {
                dismissListener = callback;
                if (adManagerInterstitialLoaded) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        adManagerInterstitialAd.show((Activity) context);
                        adManagerInterstitialLoaded = false;
                        // After showing, a replacement Ad Manager interstitial is requested, so a
                        // later matching call can show again.
                        loadAdxInterstitial();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        // The Facebook interstitial's show takes no Activity, so this branch does
                        // not depend on context being an Activity.
                        facebookInterstitialAd.show();
                        facebookInterstitialLoaded = false;
                        loadFacebookInterstitial();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
                // In the Wortise paths, the loading field is the flag checked before showing
                // wortiseInterstitialAd, and it is cleared after show just like the other
                // networks' loaded flags.
                if (loading) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && wortiseInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        wortiseInterstitialAd.showAd();
                        loading = false;
                        loadWortiseInterstitial();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && admobInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        admobInterstitialAd.show((Activity) context);
                        admobInterstitialLoaded = false;
                        // After showing from either network in this pair, the paired init method
                        // for this combination is called.
                        initAdmobAdxBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (adManagerInterstitialLoaded) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        adManagerInterstitialAd.show((Activity) context);
                        adManagerInterstitialLoaded = false;
                        initAdmobAdxBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && admobInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        admobInterstitialAd.show((Activity) context);
                        admobInterstitialLoaded = false;
                        initAdmobFacebookBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (facebookInterstitialLoaded) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        facebookInterstitialAd.show();
                        facebookInterstitialLoaded = false;
                        initAdmobFacebookBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && admobInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        admobInterstitialAd.show((Activity) context);
                        admobInterstitialLoaded = false;
                        initAdmobWortiseBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (loading) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && wortiseInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        wortiseInterstitialAd.showAd();
                        loading = false;
                        initAdmobWortiseBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        adManagerInterstitialAd.show((Activity) context);
                        adManagerInterstitialLoaded = false;
                        initAdxAdmobBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (admobInterstitialLoaded) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && admobInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        admobInterstitialAd.show((Activity) context);
                        admobInterstitialLoaded = false;
                        initAdxAdmobBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        adManagerInterstitialAd.show((Activity) context);
                        adManagerInterstitialLoaded = false;
                        initAdxFacebookBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (facebookInterstitialLoaded) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        facebookInterstitialAd.show();
                        facebookInterstitialLoaded = false;
                        initAdxFacebookBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        adManagerInterstitialAd.show((Activity) context);
                        adManagerInterstitialLoaded = false;
                        initAdxWortiseBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (loading) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && wortiseInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        wortiseInterstitialAd.showAd();
                        loading = false;
                        initAdxWortiseBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        facebookInterstitialAd.show();
                        facebookInterstitialLoaded = false;
                        initFacebookBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (admobInterstitialLoaded) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && admobInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        admobInterstitialAd.show((Activity) context);
                        admobInterstitialLoaded = false;
                        initFacebookBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        facebookInterstitialAd.show();
                        facebookInterstitialLoaded = false;
                        initFacebookAdxBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (adManagerInterstitialLoaded) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        adManagerInterstitialAd.show((Activity) context);
                        adManagerInterstitialLoaded = false;
                        initFacebookAdxBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        facebookInterstitialAd.show();
                        facebookInterstitialLoaded = false;
                        initFacebookWortiseBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (loading) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && wortiseInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        wortiseInterstitialAd.showAd();
                        loading = false;
                        initFacebookWortiseBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
                if (loading) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && wortiseInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        wortiseInterstitialAd.showAd();
                        loading = false;
                        initWortiseAdmobBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (admobInterstitialLoaded) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && admobInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        admobInterstitialAd.show((Activity) context);
                        admobInterstitialLoaded = false;
                        initWortiseAdmobBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
                if (loading) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && wortiseInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        wortiseInterstitialAd.showAd();
                        loading = false;
                        initWortiseAdxBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (adManagerInterstitialLoaded) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        adManagerInterstitialAd.show((Activity) context);
                        adManagerInterstitialLoaded = false;
                        initWortiseAdxBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
                if (loading) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && wortiseInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        wortiseInterstitialAd.showAd();
                        loading = false;
                        initWortiseFacebookBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                            dismissListener = null;
                        }
                    }
                } else if (facebookInterstitialLoaded) {
                    retryCount = AdCounterStore.from(context).getCount();
                    if (retryCount == adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                        AdCounterStore.from(context).setCount(1);
                        facebookInterstitialAd.show();
                        facebookInterstitialLoaded = false;
                        initWortiseFacebookBanner();
                    } else {
                        retryCount++;
                        AdCounterStore.from(context).setCount(retryCount);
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
            }
        }
    }

    //loading native ads
    public static boolean admobNativeLoaded;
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
                    if (googleNativeLoaded) return;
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
                            googleNativeLoaded = true;
                        }
                    }).load();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build();
            AdRequestHelper.load(adLoader);
        }
    }

    /**
     * Called once when the interstitial flow for a call is finished, whether an ad was shown,
     * skipped by the frequency counter, or unavailable.
     */
    public interface DismissListener {
        void onDismissed();
    }

}
