package com.torvanor.liveline.crickettvhd.Ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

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
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.onesignal.i1;
import com.wortise.ads.WortiseSdk;
import com.wortise.ads.banner.BannerAd;

import java.util.ArrayList;
import java.util.Objects;
import unnamed.AdConfig;
import unnamed.AdConfigResponse;
import unnamed.AdService;
import unnamed.ApiClient;
import unnamed.di;
import unnamed.ii;
import unnamed.th1;

public class AdManager {




    /**
     * Fetches the ad configuration for this app's package name and then starts every ad format the
     * first config entry names. The whole class reads only adConfigs.get(0), so any later entries
     * in the list are kept but never used.
     */
    public void loadAdConfig() {
        ApiClient.getClient().b(AdService.class)
                .getAdConfig(context.getPackageName())
                .v(new ii<AdConfigResponse>() {
                    @Override
                    public void a(di<AdConfigResponse> call, th1<AdConfigResponse> response) {
                        if (response.c()) {
                            if (response.b != null) {
                                if (response.b.getData() != null) {
                                    // The list is static and shared, so it is cleared before the
                                    // new data is added. This way a repeated fetch replaces the
                                    // old config instead of appending to it.
                                    adConfigs.clear();
                                    Objects.toString(response.b.getData());
                                    adConfigs.addAll(response.b.getData());
                                    // Every get(0) from here on assumes the server returned at
                                    // least one config entry. An empty data list reaches this line
                                    // with nothing at index 0.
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
                                                    loadFacebookNativeAd();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("wortise_admob")) {
                                                    loadNativeAdFirst();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("wortise_adx")) {
                                                    loadNativeAdFourth();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("wortise_fb")) {
                                                    loadWortiseFacebook();
                                                } else if (adConfigs.get(0).getMediumAdType().equalsIgnoreCase("mrec")) {
                                                    loadMediumRectangle();
                                                }

                                                //Loading Interstitial Start
                                                if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("admob")) {
                                                    initAdmobBanner();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("adx")) {
                                                    initAdxBanner();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("fb")) {
                                                    initFacebookBanner();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("wortise")) {
                                                    initWortiseBanner();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("admob_adx")) {
                                                    initAdmobAdxBanner();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("admob_fb")) {
                                                    initAdmobFacebookBanner();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("admob_wortise")) {
                                                    initAdmobWortiseBanner();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("adx_admob")) {
                                                    initAdxAdmobBanner();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("adx_fb")) {
                                                    initAdxFacebookBanner();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("adx_wortise")) {
                                                    initAdxWortiseBanner();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("fb_admob")) {
                                                    // "fb_admob" and "fb_adx" both try the Facebook
                                                    // interstitial first and differ only in the fallback
                                                    // network. Both share facebookInterstitialLoaded as
                                                    // their early-exit guard.
                                                    loadFacebookInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("fb_adx")) {
                                                    loadAdxInterstitial();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("fb_wortise")) {
                                                    initFacebookWortiseBanner();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("wortise_admob")) {
                                                    initWortiseAdmobBanner();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("wortise_adx")) {
                                                    initWortiseAdxBanner();
                                                } else if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("wortise_fb")) {
                                                    initWortiseFacebookBanner();
                                                }
                                                //Loading Interstitial End

                                                //Loading Appopen Start
                                                if (adConfigs.get(0).getInterstitialType().equalsIgnoreCase("appopen")) {
                                                    // getAppOpenType() is only read when the
                                                    // interstitial type is "appopen". Its value is
                                                    // ignored for every other interstitial type.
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
                                                    loadBanner();

                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("admob_fb")) {
                                                    loadFacebookBanner();
                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("admob_wortise")) {
                                                    loadAdmobBanner2();
                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("adx_admob")) {
                                                    loadAdxBanner();

                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("adx_fb")) {
                                                    loadAdxBannerFacebookFallback();

                                                } else if (adConfigs.get(0).getBannerType().equalsIgnoreCase("adx_wortise")) {
                                                    loadAdManagerBanner2();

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
                                                    loadBannerAd();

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
                                                    loadNativeAdSecond();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("wortise_adx")) {
                                                    loadNativeAdFifth();
                                                } else if (adConfigs.get(0).getNativeType().equalsIgnoreCase("wortise_fb")) {
                                                    loadWortiseFacebookNative();
                                                }
                                                //Loading Native End

                                                //List Native Start
                                                if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("admob")) {
                                                    loadNativeAd();
                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("adx")) {
                                                    releaseAdx();
                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("fb")) {
                                                    releaseFacebook();
                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("wortise")) {
                                                    releaseWortise();
                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("admob_adx")) {
                                                    loadAdmobNativeAd();
                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("admob_fb")) {
                                                    loadAdmobFallbackNative();
                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("admob_wortise")) {
                                                    loadAdmobWortiseNativeBanner();
                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("adx_admob")) {
                                                    loadPrimaryNativeAd();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("adx_fb")) {
                                                    loadFallbackNativeBannerAd();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("adx_wortise")) {
                                                    loadGoogleNativeAd();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("fb_admob")) {
                                                    loadFacebookNativeBanner();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("fb_adx")) {
                                                    loadNativeBannerAd2();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("fb_wortise")) {
                                                    loadNativeBannerAd();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("wortise_admob")) {
                                                    loadNativeAdThird();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("wortise_adx")) {
                                                    loadNativeAdSeventh();

                                                } else if (adConfigs.get(0).getListNativeType().equalsIgnoreCase("wortise_fb")) {
                                                    loadWortiseNativeBannerAlt();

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
                                    // null. The cached configs are left as they were.
                                    finishAdsLoad();
                                    Toast.makeText(context, "Server not Response", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void b(di<AdConfigResponse> call, Throwable t) {
                        call.cancel();
                        finishAdsLoad();
                    }
                });


    }

    // AdMob banner, falling back to a Wortise banner
    public void loadAdmobBanner2() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // The loaded flag makes repeated calls return early, including the retry from the
            // fallback, once an AdMob banner is ready.
            if (admobBannerLoaded) {
                return;
            }
            AdView adView = new AdView(context);
            // -1 is AdSize.FULL_WIDTH, so the adaptive banner is sized to the full screen width in
            // the current orientation.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, -1));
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
                            Objects.toString(error);
                            loadAdmobBanner2();
                        }

                        @Override
                        public void onBannerLoaded(BannerAd loadedAd) {
                            // The ad is stored in the shared static slot only on success, and the
                            // flag is set with it. Readers should treat a slot as usable only
                            // while its flag is true.
                            wortiseBanner = bannerAd;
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
    public void loadFacebookInterstitial() {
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
                    Objects.toString(error);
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
                            loadFacebookInterstitial();
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd loadedAd) {
                            admobInterstitialAd = loadedAd;
                            admobInterstitialLoaded = true;
                            // The callback is attached only once the ad has loaded. Its
                            // constructor receives the load callback itself, since `this` inside
                            // the anonymous class is the InterstitialAdLoadCallback, not the
                            // AdManager.
                            loadedAd.setFullScreenContentCallback(new AdmobInterstitialCallback(this));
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
    public void loadAdxBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adxBannerLoaded) {
                return;
            }
            AdManagerAdView adManagerAdView = new AdManagerAdView(context);
            adManagerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, -1));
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
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, -1));
                    adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
                    adView.loadAd(new AdRequest.Builder().build());
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError fallbackError) {
                            loadAdxBanner();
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
                    adxBannerLoaded = true;
                }
            });
        }
    }

    // Facebook interstitial, falling back to an Ad Manager interstitial
    public void loadAdxInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // This uses the same Facebook flag as loadFacebookInterstitial. Once either method has
            // loaded a Facebook interstitial, both return early.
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
                    Objects.toString(error);
                    if (adxInterstitialLoaded) {
                        return;
                    }
                    String adUnitId = adConfigs.get(0).getAdxInterstitialId();
                    AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                    AdManagerInterstitialAd.load(context, adUnitId, request, new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            loadAdxInterstitial();
                        }

                        @Override
                        public void onAdLoaded(AdManagerInterstitialAd loadedAd) {
                            super.onAdLoaded(loadedAd);
                            adxInterstitialAd = loadedAd;
                            adxInterstitialLoaded = true;
                            // As with the AdMob callback, `this` here is the Ad Manager load
                            // callback object, not the AdManager instance.
                            loadedAd.setFullScreenContentCallback(new AdxInterstitialCallback(this));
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
    public void loadAdxBannerFacebookFallback() {
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adxBannerLoaded) {
                return;
            }
            AdManagerAdView adManagerAdView = new AdManagerAdView(context);
            adManagerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, -1));
            adManagerAdView.setAdUnitId(adConfigs.get(0).getAdxBannerId());
            adManagerAdView.loadAd(new AdManagerAdRequest.Builder().build());
            adManagerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Unlike the other fallbacks, this step has no loaded-flag check. Each Ad
                    // Manager failure creates and loads a new Facebook view, and each success
                    // replaces facebookBanner.
                    com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(context,
                            adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    com.facebook.ads.AdListener facebookListener = new com.facebook.ads.AdListener() {
                        @Override
                        public void onAdLoaded(Ad ad) {
                            facebookBanner = facebookAdView;
                            facebookBannerLoaded = true;
                        }

                        @Override
                        public void onError(Ad ad, AdError error) {
                            loadAdxBannerFacebookFallback();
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
                    adxBannerLoaded = true;
                }
            });
        }
    }

    /**
     * Lets a caller act once an interstitial has been dismissed. It is held in a static field and
     * cleared after one call.
     */
    public interface DismissListener {
        void onDismissed();
    }

    /**
     * Ads, their loaded flags and the config are static. Every AdManager instance therefore shares
     * the same loaded ads and the same "already loaded" guards.
     */
    public static AdManager instance;
    public Dialog loadingDialog;
    /**
     * This is a static Context shared by every loader and used to start the redirect activity. It
     * must be set before loadAdConfig or any loader runs.
     */
    public static Context context;

    public static DismissListener dismissListener;
    public boolean loading;
    public int retryCount;
    /**
     * This list is filled by loadAdConfig. Loaders check that it is non-empty before reading entry
     * 0, so calling them earlier does nothing.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();

    public static AppOpenAd admobAppOpenAd;
    public static AppOpenAd adxAppOpenAd;
    public com.wortise.ads.appopen.AppOpenAd wortiseAppOpenAd;
    public static boolean admobAppOpenLoaded;
    public static boolean adxAppOpenLoaded;
    public static boolean wortiseAppOpenLoaded;
    /**
     * This is shared by all instances, alongside the app-open slots for each network.
     */
    public static boolean adShowing;

    public static NativeAd admobNativeAd;
    public static NativeAd adxNativeAd;
    public static com.facebook.ads.NativeAd facebookNativeAd;
    public static NativeAd wortiseNativeAd;
    public static boolean admobNativeLoaded;
    public static boolean adxNativeLoaded;
    public static boolean facebookNativeLoaded;
    public static boolean wortiseNativeLoaded;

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

    public static AdView admobBanner;
    public static AdManagerAdView adxBanner;
    public static com.facebook.ads.AdView facebookBanner;
    public static BannerAd wortiseBanner;
    /**
     * Each banner flag is set together with its matching slot when a load succeeds. A true flag
     * also stops later loaders for that network from requesting another banner.
     */
    public static boolean admobBannerLoaded;
    public static boolean adxBannerLoaded;
    public static boolean facebookBannerLoaded;
    public static boolean wortiseBannerLoaded;

    public static AdView admobBanner2;
    public static AdManagerAdView adxBanner2;
    public static com.facebook.ads.AdView facebookBanner2;
    public static BannerAd wortiseBanner2;
    public static boolean admobBanner2Loaded;
    public static boolean adxBanner2Loaded;
    public static boolean facebookBanner2Loaded;
    public static boolean wortiseBanner2Loaded;

    public static InterstitialAd admobInterstitialAd;
    public static AdManagerInterstitialAd adxInterstitialAd;
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;
    /**
     * When a flag is true, its slot holds a loaded interstitial. The fallback loaders check these
     * flags before requesting an ad from that network.
     */
    public static boolean admobInterstitialLoaded;
    public static boolean adxInterstitialLoaded;
    public static boolean facebookInterstitialLoaded;
}
