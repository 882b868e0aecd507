package com.torvanor.liveline.crickettvhd.Ads;

import android.annotation.SuppressLint;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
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

import java.util.ArrayList;
import java.util.Objects;
import unnamed.AdConfig;

/**
 * Holds the loaded ads and their "loaded" flags for AdMob, Ad Manager, Facebook and Wortise. Every
 * loader reads its ad unit ids from the first entry of adConfigs only. Almost all state is static
 * and shared across instances. The Wortise interstitial and the loading flag belong to each
 * instance.
 */
public class AdManager {

    public static NativeAd admobFallbackAd, nativeAdAlt;
    public static NativeBannerAd nativeBannerAd;

    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    public static Context context;
    /**
     * Set to true only when a Wortise interstitial has loaded. While it is true, both Wortise
     * interstitial paths return without loading another. Nothing shown resets it to false.
     */
    public boolean loading;

    public interface DismissListener {
        void onDismissed();
    }

    /**
     * Single-shot callback. Every interstitial dismiss handler calls it once, then clears it to
     * null, so a later dismiss does nothing until a caller sets a new listener.
     */
    public static DismissListener dismissListener;

    /**
     * These flags become true only inside a load-success callback. Nothing shown sets them back to
     * false, so after a show the matching loader keeps returning early unless other code resets
     * the flag.
     */
    public static boolean admobInterstitialLoaded, adManagerInterstitialLoaded, facebookInterstitialLoaded;
    public static InterstitialAd admobInterstitialAd;
    public static AdManagerInterstitialAd adManagerInterstitialAd;
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public com.wortise.ads.interstitial.InterstitialAd wortiseInterstitialAd;

    public static boolean admobBannerLoaded, adManagerBannerLoaded, facebookBannerLoaded, wortiseBannerLoaded;
    public static AdView admobBanner;
    public static AdManagerAdView adxBanner;
    public static com.facebook.ads.AdView facebookBannerView;
    public static BannerAd wortiseBannerAd;

    /**
     * Medium-rectangle slots. adManagerBannerFallbackLoaded marks the Wortise 250-high rectangle,
     * not an Ad Manager one.
     */
    public static boolean admobBannerAltLoaded, adManagerBannerAltLoaded;
    public static boolean adManagerBannerFallbackLoaded, facebookRectangleLoaded;
    public static AdView admobBannerAlt;
    public static AdManagerAdView adManagerBannerAdSecond;
    public static com.facebook.ads.AdView facebookBannerView2;
    public static BannerAd wortiseBannerAd2;

    public static boolean admobNativeLoaded;

    // Facebook interstitial first, Wortise interstitial as fallback
    public void initFacebookWortiseBanner() {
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
                    // This result is discarded and has no effect.
                    Objects.toString(adError);

                    // A Wortise interstitial is already loaded, so no second fallback request is
                    // made.
                    if (loading) {
                        return;
                    }

                    com.wortise.ads.interstitial.InterstitialAd wortiseInterAd = new com.wortise.ads.interstitial.InterstitialAd(context, adConfigs.get(0).getWortiseInterstitialId());
                    // The listener is attached after loadAd. The load call is made first.
                    wortiseInterAd.loadAd();
                    wortiseInterAd.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                        @Override
                        public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                            wortiseInterstitialAd = wortiseInterAd;
                            loading = true;
                        }

                        @Override
                        public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd interstitialAd, com.wortise.ads.AdError adError) {
                            Objects.toString(adError);
                            // A Wortise failure restarts the whole chain from Facebook, which
                            // returns at once if a Facebook interstitial has loaded in the
                            // meantime. Each round of failures issues new requests with no limit
                            // or delay between them.
                            initFacebookWortiseBanner();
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
            // -1 is passed as the width argument to the adaptive-size call.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, -1);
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
                            Objects.toString(adError);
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
    public void initAdmobBanner() {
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
                            initAdmobBanner();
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
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, -1);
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
    public void initAdxBanner() {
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
                            initAdxBanner();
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
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, -1);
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
    public void initFacebookBanner() {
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
                    initFacebookBanner();
                }

                @Override
                public void onAdLoaded(Ad inter) {
                    // Writes the same static fields as initFacebookWortiseBanner. Whichever load
                    // succeeds last owns facebookInterstitialAd.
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
                            Objects.toString(adError);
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
     * Wortise-only interstitial loader, guarded by the per-instance loading flag. Each failure
     * re-enters this method and requests the same unit again.
     */
    public void initWortiseBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (loading) {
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
                    loading = true;
                }

                @Override
                public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd interstitialAd, com.wortise.ads.AdError adError) {
                    initWortiseBanner();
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
                    Objects.toString(adError);

                    if (admobBannerLoaded) {
                        return;
                    }

                    AdView adView = new AdView(context);
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, -1);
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
                            adManagerBannerAdSecond = otherView;
                            adManagerBannerAltLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adManagerError) {
                            if (facebookRectangleLoaded) {
                                return;
                            }

                            // A Facebook rectangle is requested only after both the AdMob and Ad
                            // Manager requests have failed in this round.
                            com.facebook.ads.AdView mAdView = new com.facebook.ads.AdView(context, adConfigs.get(0).getFacebookRectangleId(), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);

                            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                                @Override
                                public void onAdLoaded(Ad inter) {
                                    facebookBannerView2 = mAdView;
                                    facebookRectangleLoaded = true;
                                }

                                @Override
                                public void onError(Ad inter, AdError adError) {
                                    // This value is read but not used.
                                    adError.getErrorCode();
                                    // This flag is set by the Wortise rectangle below, so a stored
                                    // Wortise rectangle ends the waterfall at this point.
                                    if (adManagerBannerFallbackLoaded) {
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
                                            adManagerBannerFallbackLoaded = true;
                                        }

                                        @Override
                                        public void onBannerFailed(BannerAd bannerAd, com.wortise.ads.AdError adError) {
                                            Objects.toString(adError);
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
                    Objects.toString(adError);

                    // Skips the fallback if any Ad Manager banner path has already stored
                    // adxBanner.
                    if (adManagerBannerLoaded) {
                        return;
                    }

                    AdManagerAdView adView = new AdManagerAdView(context);
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, -1);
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
}
