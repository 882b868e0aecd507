package com.torvanor.liveline.crickettvhd.Ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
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

import unnamed.AdConfig;
import unnamed.AdLoadHelper;
import unnamed.AdRequestHelper;
import unnamed.AdViewHolder;
import unnamed.AdmobLoadFailListener;
import unnamed.AdmobNativeBannerFailListener;
import unnamed.AdmobNativeBannerListener;
import unnamed.AdmobNativeListener;
import unnamed.AdxLoadFailListener;
import unnamed.AdxNativeBannerFailListener;
import unnamed.AdxNativeBannerListener;
import unnamed.AdxNativeListener;
import unnamed.FacebookNativeListener;
import unnamed.NativeAdRenderer;
import unnamed.NativeBannerFbListener;
import unnamed.WortiseNativeBannerListener;
import unnamed.WortiseNativeListener;

/**
 * Holds preloaded ads from several ad networks in static fields, each paired with a loaded flag.
 * The show methods render the cached ad when its flag is true, then clear the flag and start the
 * next preload. Every choice of network comes from the first entry of adConfigs.
 */
public class AdManager {

    /**
     * This field is static and shared by every instance and every callback. It is the context used
     * for all renders and load requests.
     */
    public static Context context;
    public static AdManager instance;
    public static DismissListener dismissListener;


    public static AdView admobBanner=null;
    public static com.facebook.ads.AdView facebookBannerView=null;
    public static NativeBannerAd bannerNativeBannerAd = null;
    public static AdManagerAdView adxBanner=null;
    public static AdView admobBannerAlt=null;
    public static AdManagerAdView adManagerBannerAdSecond=null;
    public static com.facebook.ads.AdView facebookBannerView2=null;
    public boolean loading;
    public static com.google.android.gms.ads.nativead.NativeAd nativeAdAlt=null;
    public static boolean adxNativeReady=false;
    public static boolean wortiseNativeFallbackLoaded;

    public static com.google.android.gms.ads.nativead.NativeAd googleNativeFallback = null;
    public static BannerAd wortiseBannerAd2 = null;
    public static com.google.android.gms.ads.nativead.NativeAd admobAltAd=null;
    public static boolean bannerFlagT=false;
    public static boolean googleNativeLoaded=false;

    public static boolean facebookNativeBannerLoaded=false;
    public static boolean admobBannerAltLoaded=false;
    public static boolean adManagerBannerAltLoaded=false;
    public static boolean adManagerBannerFallbackLoaded=false;

    public static boolean admobNativeFallbackLoaded;
    public static boolean facebookNativeLoaded;
    public static NativeAd admobNativeAd;
    public static NativeAd adxNativeAd;
    public static com.facebook.ads.NativeAd facebookNativeAd;
    public static NativeAd wortiseNativeAd;
    public static boolean adLoaderNativeLoaded;
    public static NativeAd adLoaderNativeAd;
    public static boolean admobNativeSecondaryLoaded;
    public static boolean adxNativeBannerLoaded;
    public static boolean adxInterstitialLoaded;
    public static NativeAd adxNativeBannerAd;

    /**
     * Only index 0 is read. If the list is empty, every show and load method returns without doing
     * anything.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();


    @SuppressLint("MissingPermission")
    public void showNativeAd(ViewGroup  nativeAdContainer){

        ArrayList<AdConfig> adconfigList = AdManager.adConfigs;

        // Only the first AdConfig is ever read. With an empty list the method returns without
        // touching the container.
        if (adconfigList != null && adconfigList.size() > 0) {
            String adFormat = adConfigs.get(0).getNativeNetwork();
            // The strings are compared with equalsIgnoreCase, so "AdMob" and "admob" pick the same
            // branch. A null network string throws here.
            if (adFormat.equalsIgnoreCase("admob")) {

                AdViewHolder adViewHolder = new AdViewHolder(context);

                if(admobNativeFallbackLoaded ){

                    new NativeAdRenderer(context).renderNativeAd(admobNativeAd,nativeAdContainer);
                    // The flag is cleared before the reload starts, so the listener of the new
                    // request can set it again. The same ad object is never rendered twice.
                    admobNativeFallbackLoaded =false;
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

                if(adxNativeReady){

                    new NativeAdRenderer(context).renderNativeAd(adxNativeAd,nativeAdContainer);
                    adxNativeReady =false;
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

                    new NativeAdRenderer(context).renderFacebookNativeAd(facebookNativeAd,nativeAdContainer);
                    facebookNativeLoaded=false;
                    getInstance(adViewHolder.context).loadFacebook();
                }

                else {
                    if (adConfigs != null && adConfigs.size() > 0) {


                        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(adViewHolder.context, adConfigs.get(0).getFacebookNativeId());
                        FacebookNativeListener nativeAdListener = new FacebookNativeListener(adViewHolder,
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

                // The "wortise" native branch is gated by googleNativeLoaded and reads from
                // wortiseNativeAd.
                if(googleNativeLoaded){
                    new NativeAdRenderer(context).renderNativeAd(wortiseNativeAd,nativeAdContainer);
                    googleNativeLoaded=false;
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
                if(admobNativeFallbackLoaded){

                    new NativeAdRenderer(context).renderNativeAd(admobNativeAd,nativeAdContainer);
                    admobNativeFallbackLoaded=false;
                    // The pair's combined preload method is called whichever of the two ads was
                    // shown, so both caches are refilled through one entry point.
                    getInstance(context).loadAdmobAdx();
                }

                else {

                    if(adxNativeReady){

                        new NativeAdRenderer(context).renderNativeAd(adxNativeAd,nativeAdContainer);
                        adxNativeReady=false;
                        getInstance(context).loadAdmobAdx();
                    }

                }

            } else if (adFormat.equalsIgnoreCase("admob_fb")) {

                if(admobNativeFallbackLoaded){

                    new NativeAdRenderer(context).renderNativeAd(admobNativeAd,nativeAdContainer);
                    admobNativeFallbackLoaded=false;
                    getInstance(context).loadAdmobFacebook();
                }

                else {

                    if(facebookNativeLoaded){

                        new NativeAdRenderer(context).renderFacebookNativeAd(facebookNativeAd,nativeAdContainer);
                        facebookNativeLoaded=false;
                        getInstance(context).loadAdmobFacebook();

                    }

                }


            } else if (adFormat.equalsIgnoreCase("admob_wortise")) {


                if(admobNativeFallbackLoaded){

                    new NativeAdRenderer(context).renderNativeAd(admobNativeAd,nativeAdContainer);
                    admobNativeFallbackLoaded=false;
                    getInstance(context).loadAdmobWortise();
                }

                else {

                    if (googleNativeLoaded) {

                        new NativeAdRenderer(context).renderNativeAd(wortiseNativeAd,nativeAdContainer);
                        googleNativeLoaded=false;
                        getInstance(context).loadAdmobWortise();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("adx_admob")) {

                if(adxNativeReady){


                    new NativeAdRenderer(context).renderNativeAd(adxNativeAd,nativeAdContainer);
                    adxNativeReady=false;
                    getInstance(context).loadAdxAdmob();
                }

                else {

                    if(admobNativeFallbackLoaded){

                        new NativeAdRenderer(context).renderNativeAd(admobNativeAd,nativeAdContainer);
                        admobNativeFallbackLoaded=false;
                        getInstance(context).loadAdxAdmob();
                    }

                }

            } else if (adFormat.equalsIgnoreCase("adx_fb")) {

                if(adxNativeReady){

                    new NativeAdRenderer(context).renderNativeAd(adxNativeAd,nativeAdContainer);
                    adxNativeReady=false;
                    getInstance(context).loadAdxFacebook();
                }
                else {
                    if(facebookNativeLoaded){

                        new NativeAdRenderer(context).renderFacebookNativeAd(facebookNativeAd,nativeAdContainer);
                        facebookNativeLoaded=false;
                        getInstance(context).loadAdxFacebook();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("adx_wortise")) {

                if(adxNativeReady){

                    new NativeAdRenderer(context).renderNativeAd(adxNativeAd,nativeAdContainer);
                    adxNativeReady=false;
                    getInstance(context).loadAdxWortise();
                }

                else {

                    if ( googleNativeLoaded) {

                        new NativeAdRenderer(context).renderNativeAd(wortiseNativeAd,nativeAdContainer);
                        googleNativeLoaded=false;
                        getInstance(context).loadAdxWortise();

                    }

                }

            }
            else if (adFormat.equalsIgnoreCase("fb_admob")) {

                if(facebookNativeLoaded){

                    new NativeAdRenderer(context).renderFacebookNativeAd(facebookNativeAd,nativeAdContainer);
                    facebookNativeLoaded=false;
                    getInstance(context).loadFacebookAdmob();
                }

                else {

                    if(admobNativeFallbackLoaded){
                        new NativeAdRenderer(context).renderNativeAd(admobNativeAd,nativeAdContainer);
                        admobNativeFallbackLoaded=false;
                        getInstance(context).loadFacebookAdmob();

                    }

                }

            } else if (adFormat.equalsIgnoreCase("fb_adx")) {

                if(facebookNativeLoaded){

                    new NativeAdRenderer(context).renderFacebookNativeAd(facebookNativeAd,nativeAdContainer);
                    facebookNativeLoaded=false;
                    getInstance(context).loadFacebookAdx();
                }

                else {

                    if(adxNativeReady){
                        new NativeAdRenderer(context).renderNativeAd(adxNativeAd,nativeAdContainer);
                        adxNativeReady=false;
                        getInstance(context).loadFacebookAdx();
                    }

                }

            } else if (adFormat.equalsIgnoreCase("fb_wortise")) {

                if(facebookNativeLoaded){

                    new NativeAdRenderer(context).renderFacebookNativeAd(facebookNativeAd,nativeAdContainer);
                    facebookNativeLoaded=false;
                    getInstance(context).loadFacebookWortise();
                }

                else {

                    if ( googleNativeLoaded) {

                        new NativeAdRenderer(context).renderNativeAd(wortiseNativeAd,nativeAdContainer);
                        googleNativeLoaded=false;
                        getInstance(context).loadFacebookWortise();
                    }

                }

            } else if (adFormat.equalsIgnoreCase("wortise_admob")) {

                if(googleNativeLoaded){

                    new NativeAdRenderer(context).renderNativeAd(wortiseNativeAd,nativeAdContainer);
                    googleNativeLoaded=false;
                    // "wortise_admob" refills through loadNativeAdFirst() and "wortise_adx"
                    // through loadNativeAdFourth(). These names differ from the naming pattern of
                    // the other pairs.
                    getInstance(context).loadNativeAdFirst();
                }

                else {

                    if (admobNativeFallbackLoaded) {

                        new NativeAdRenderer(context).renderNativeAd(admobNativeAd,nativeAdContainer);
                        admobNativeFallbackLoaded=false;
                        getInstance(context).loadNativeAdFirst();

                    }

                }

            }  else if (adFormat.equalsIgnoreCase("wortise_adx")) {

                if(googleNativeLoaded){

                    new NativeAdRenderer(context).renderNativeAd(wortiseNativeAd,nativeAdContainer);
                    googleNativeLoaded=false;
                    getInstance(context).loadNativeAdFourth();
                }

                else {

                    if (adxNativeReady) {

                        new NativeAdRenderer(context).renderNativeAd(adxNativeAd,nativeAdContainer);
                        adxNativeReady=false;
                        getInstance(context).loadNativeAdFourth();

                    }

                }

            } else if (adFormat.equalsIgnoreCase("wortise_fb")) {

                if(googleNativeLoaded){

                    new NativeAdRenderer(context).renderNativeAd(wortiseNativeAd,nativeAdContainer);
                    googleNativeLoaded=false;
                    getInstance(context).loadWortiseFacebook();
                }

                else {

                    if ( facebookNativeLoaded) {

                        new NativeAdRenderer(context).renderFacebookNativeAd(facebookNativeAd,nativeAdContainer);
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
                    AdViewHolder.admobMrecView=admobBannerAlt;

                    try {
                        // The view is attached only if both the container and the view exist.
                        // removeAllViews() runs first so that the container shows exactly one ad.
                        if (nativeAdContainer != null && AdViewHolder.admobMrecView != null) {
                            nativeAdContainer.removeAllViews();
                            nativeAdContainer.addView(AdViewHolder.admobMrecView);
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

                        AdViewHolder.adManagerMrecView=adManagerBannerAdSecond;

                        try {
                            if (nativeAdContainer != null && AdViewHolder.adManagerMrecView != null) {
                                nativeAdContainer.removeAllViews();
                                nativeAdContainer.addView(AdViewHolder.adManagerMrecView);
                            }

                            adManagerBannerAltLoaded = false;

                            getInstance(context).loadMediumRectangle();

                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }


                    }

                    else {

                        // The third medium-rectangle source is gated by
                        // adManagerBannerFallbackLoaded but attaches wortiseBannerAd2.
                        if(adManagerBannerFallbackLoaded){

                            AdViewHolder.wortiseMrecView=wortiseBannerAd2;

                            try {
                                if (nativeAdContainer != null && AdViewHolder.wortiseMrecView != null) {
                                    nativeAdContainer.removeAllViews();
                                    nativeAdContainer.addView(AdViewHolder.wortiseMrecView);
                                }

                                adManagerBannerFallbackLoaded= false;

                                getInstance(context).loadMediumRectangle();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }

                        }

                        else {

                            // The Facebook medium rectangle is gated by bannerFlagT.
                            if(bannerFlagT){

                                AdViewHolder.facebookMrecView=facebookBannerView2;

                                try {
                                    if (nativeAdContainer != null && AdViewHolder.facebookMrecView != null) {
                                        nativeAdContainer.removeAllViews();
                                        nativeAdContainer.addView(AdViewHolder.facebookMrecView);
                                    }

                                    bannerFlagT = false;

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
    public void loadAdmobNativeWithFallback() {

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
                                            loadAdmobNativeWithFallback();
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

                    new NativeAdRenderer(context).renderNativeBannerAd(admobAltAd,nativeAdContainer);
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

                    new NativeAdRenderer(context).renderNativeBannerAd(adxNativeBannerAd,nativeAdContainer);
                    adxNativeBannerLoaded=false;
                    getInstance(adViewHolder.context).loadAdxNative();
                }

                else {


                    if (adConfigs != null && adConfigs.size() > 0) {

                        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(adViewHolder.context, adConfigs.get(0).getAdxUnitId());
                        builder.forNativeAd(new AdxNativeBannerListener(adViewHolder, nativeAdContainer));
                        // The AdX banner request goes through AdRequestHelper. The AdMob path uses
                        // AdLoadHelper.
                        AdRequestHelper.loadAd(builder
                                .withAdListener(new AdxNativeBannerFailListener(adViewHolder))
                                .build());

                    }

                }





            }

            else if(adFormat.equalsIgnoreCase("fb")){



                AdViewHolder adViewHolder=new AdViewHolder(context);

                if(facebookNativeBannerLoaded){

                    new NativeAdRenderer(context).renderFacebookNativeBannerAd(bannerNativeBannerAd,nativeAdContainer);
                    facebookNativeBannerLoaded=false;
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

                // In this method the Wortise cache is gated by adxInterstitialLoaded and read from
                // googleNativeFallback.
                if(adxInterstitialLoaded){

                    new NativeAdRenderer(context).renderNativeBannerAd(googleNativeFallback,nativeAdContainer);
                    adxInterstitialLoaded=false;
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

                    new NativeAdRenderer(context).renderNativeBannerAd(admobAltAd,nativeAdContainer);
                    admobNativeSecondaryLoaded=false;
                    getInstance(context).loadAdmobNativeAdx();
                }

                else {

                    if (adxNativeBannerLoaded) {

                        new NativeAdRenderer(context).renderNativeBannerAd(adxNativeBannerAd,nativeAdContainer);
                        adxNativeBannerLoaded=false;
                        getInstance(context).loadAdmobNativeAdx();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("admob_fb")) {


                if(admobNativeSecondaryLoaded){

                    new NativeAdRenderer(context).renderNativeBannerAd(admobAltAd,nativeAdContainer);
                    admobNativeSecondaryLoaded=false;
                    getInstance(context).loadAdmobFacebookNative();

                }

                else {

                    if (facebookNativeBannerLoaded) {

                        new NativeAdRenderer(context).renderFacebookNativeBannerAd(bannerNativeBannerAd,nativeAdContainer);
                        facebookNativeBannerLoaded=false;
                        getInstance(context).loadAdmobFacebookNative();


                    }

                }


            } else if (adFormat.equalsIgnoreCase("admob_wortise")) {


                if(admobNativeSecondaryLoaded){

                    new NativeAdRenderer(context).renderNativeBannerAd(admobAltAd,nativeAdContainer);
                    admobNativeSecondaryLoaded=false;
                    getInstance(context).loadAdmobWortiseNative();
                }

                else {

                    if (adxInterstitialLoaded) {

                        new NativeAdRenderer(context).renderNativeBannerAd(googleNativeFallback,nativeAdContainer);
                        adxInterstitialLoaded=false;
                        getInstance(context).loadAdmobWortiseNative();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("adx_admob")) {

                if(adxNativeBannerLoaded){


                    new NativeAdRenderer(context).renderNativeBannerAd(adxNativeBannerAd,nativeAdContainer);
                    adxNativeBannerLoaded=false;
                    getInstance(context).loadAdxAdmobNative();
                }

                else {

                    if(admobNativeSecondaryLoaded){

                        new NativeAdRenderer(context).renderNativeBannerAd(admobAltAd,nativeAdContainer);
                        admobNativeSecondaryLoaded=false;
                        getInstance(context).loadAdxAdmobNative();
                    }

                }

            } else if (adFormat.equalsIgnoreCase("adx_fb")) {


                if(adxNativeBannerLoaded){

                    new NativeAdRenderer(context).renderNativeBannerAd(adxNativeBannerAd,nativeAdContainer);
                    adxNativeBannerLoaded=false;
                    getInstance(context).loadAdxFacebookNative();
                }
                else {
                    if(facebookNativeBannerLoaded){

                        new NativeAdRenderer(context).renderFacebookNativeBannerAd(bannerNativeBannerAd,nativeAdContainer);
                        facebookNativeBannerLoaded=false;
                        getInstance(context).loadAdxFacebookNative();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("adx_wortise")) {


                if(adxNativeBannerLoaded){

                    new NativeAdRenderer(context).renderNativeBannerAd(adxNativeBannerAd,nativeAdContainer);
                    adxNativeBannerLoaded=false;
                    getInstance(context).loadAdxWortiseNative();
                }

                else {

                    if ( adxInterstitialLoaded) {

                        new NativeAdRenderer(context).renderNativeBannerAd(googleNativeFallback,nativeAdContainer);
                        adxInterstitialLoaded=false;
                        getInstance(context).loadAdxWortiseNative();
                    }
                }

            }
            else if (adFormat.equalsIgnoreCase("fb_admob")) {


                if(facebookNativeBannerLoaded){
                    new NativeAdRenderer(context).renderFacebookNativeBannerAd(bannerNativeBannerAd,nativeAdContainer);
                    facebookNativeBannerLoaded=false;
                    getInstance(context).loadFacebookAdmobNative();
                }

                else {

                    // For "fb_admob" the second choice is the cached AdX banner ad,
                    // adxNativeBannerAd, gated by adxNativeBannerLoaded.
                    if(adxNativeBannerLoaded){

                        new NativeAdRenderer(context).renderNativeBannerAd(adxNativeBannerAd,nativeAdContainer);
                        adxNativeBannerLoaded=false;
                        getInstance(context).loadFacebookAdmobNative();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("fb_adx")) {


                if(facebookNativeBannerLoaded){

                    new NativeAdRenderer(context).renderFacebookNativeBannerAd(bannerNativeBannerAd,nativeAdContainer);
                    facebookNativeBannerLoaded=false;
                    getInstance(context).loadFacebookAdxNative();
                }

                else {

                    if(adxNativeBannerLoaded){

                        new NativeAdRenderer(context).renderNativeBannerAd(adxNativeBannerAd,nativeAdContainer);
                        adxNativeBannerLoaded=false;
                        getInstance(context).loadFacebookAdxNative();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("fb_wortise")) {

                if(facebookNativeBannerLoaded){

                    new NativeAdRenderer(context).renderFacebookNativeBannerAd(bannerNativeBannerAd,nativeAdContainer);
                    facebookNativeBannerLoaded=false;
                    getInstance(context).loadFacebookWortiseNative();

                }

                else {

                    if ( adxInterstitialLoaded) {

                        new NativeAdRenderer(context).renderNativeBannerAd(googleNativeFallback,nativeAdContainer);
                        adxInterstitialLoaded=false;
                        getInstance(context).loadFacebookWortiseNative();
                    }

                }

            } else if (adFormat.equalsIgnoreCase("wortise_admob")) {

                if(adxInterstitialLoaded){

                    new NativeAdRenderer(context).renderNativeBannerAd(googleNativeFallback,nativeAdContainer);
                    adxInterstitialLoaded=false;
                    getInstance(context).loadWortiseAdmobNative();
                }

                else {

                    // For "wortise_admob" the second choice is also the AdX banner cache.
                    if (adxNativeBannerLoaded) {

                        new NativeAdRenderer(context).renderNativeBannerAd(adxNativeBannerAd,nativeAdContainer);
                        adxNativeBannerLoaded=false;
                        getInstance(context).loadWortiseAdmobNative();

                    }

                }


            }  else if (adFormat.equalsIgnoreCase("wortise_adx")) {

                if(adxInterstitialLoaded){

                    new NativeAdRenderer(context).renderNativeBannerAd(googleNativeFallback,nativeAdContainer);
                    adxInterstitialLoaded=false;
                    getInstance(context).loadWortiseAdxNative();
                }

                else {

                    if (adxNativeBannerLoaded) {

                        new NativeAdRenderer(context).renderNativeBannerAd(adxNativeBannerAd,nativeAdContainer);
                        adxNativeBannerLoaded=false;
                        getInstance(context).loadWortiseAdxNative();
                    }

                }


            } else if (adFormat.equalsIgnoreCase("wortise_fb")) {


                if(adxInterstitialLoaded){

                    new NativeAdRenderer(context).renderNativeBannerAd(googleNativeFallback,nativeAdContainer);
                    adxInterstitialLoaded=false;
                    getInstance(context).loadWortiseFacebookNative();
                }

                else {

                    if ( facebookNativeBannerLoaded) {

                        new NativeAdRenderer(context).renderFacebookNativeBannerAd(bannerNativeBannerAd,nativeAdContainer);
                        facebookNativeBannerLoaded=false;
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
            if(adxNativeReady){}
            else {

                AdLoader.Builder builder = new AdLoader.Builder(context,adConfigs.get(0).getAdxUnitId());

                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // The ad is stored before the flag is set. Any reader that sees the flag
                        // as true then also finds the ad.
                        adxNativeAd =nativeAd;
                        adxNativeReady =true;
                    }
                });

                AdLoadHelper.loadAd(builder
                        .withAdListener(new AdListener() {
                            @Override
                            @SuppressLint("MissingPermission")
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                super.onAdFailedToLoad(adError);

                                // AdX failed: fall back to AdMob
                                if(admobNativeFallbackLoaded){}

                                else {

                                    com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, adConfigs.get(0).getAdmobUnitId());

                                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                            // The ad is assigned before admobNativeFallbackLoaded
                                            // is set to true, for the same reason as in the AdX
                                            // listener.
                                            admobNativeAd =nativeAd;
                                            admobNativeFallbackLoaded =true;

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
     * Called once when the app open ad that was shown is dismissed.
     */
    public interface DismissListener {
        void onDismissed();
    }

    public FullScreenContentCallback fullScreenCallback;

    /**
     * Loads and shows an app open ad from the network named by the first AdConfig's app open
     * network string. The listener is stored in a static field. The callback below calls it at
     * most once, because the callback clears the field after the first call. With an empty config
     * list the listener is stored but never called. An unknown network value is treated the same
     * way.
     */
    public void showAppOpenAd(DismissListener fullScreenCallback) {

        // The listener is stored statically so that callback objects created elsewhere can reach
        // it through AdManager.
        dismissListener = fullScreenCallback;

        ArrayList<AdConfig> adconfigList = AdManager.adConfigs;

        if (adconfigList != null && adconfigList.size() > 0) {
            String adFormat = adConfigs.get(0).getAppOpenNetwork();

            // Only a dismissal forwards to the listener. A failure to show does nothing here, so
            // the caller's listener is not invoked on that path.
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
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {}

                @Override
                public void onAdShowedFullScreenContent() {}
            };

            if (adFormat.equalsIgnoreCase("admob")) {

                showDefaultAppOpenAd(fullScreenCallback);

            } else if (adFormat.equalsIgnoreCase("adx")) {

                // This assigns the same listener again. It is already stored above.
                dismissListener = fullScreenCallback;

                adconfigList = AdManager.adConfigs;

                if (adconfigList != null && adconfigList.size() > 0) {

                    AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
                    // The app open ad is always requested in portrait orientation. The loaded ad
                    // is delivered to AppOpenLoadCallback, which receives this instance.
                    AppOpenAd.load(context, adConfigs.get(0).getAdxAppOpenId(), buildAdManagerRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

                }

            } else if (adFormat.equalsIgnoreCase("wortise")){

                dismissListener = fullScreenCallback;
                adconfigList = AdManager.adConfigs;

                if (adconfigList != null && adconfigList.size() > 0) {

                    com.wortise.ads.appopen.AppOpenAd ad = new com.wortise.ads.appopen.AppOpenAd(context, adConfigs.get(0).getWortiseAppOpenId());
                    // The listener is attached after loadAd() is called. This order relies on the
                    // Wortise SDK delivering load events asynchronously.
                    ad.loadAd();
                    ad.setListener(new WortiseAppOpenListener(this));

                }

            } else if (adFormat.equalsIgnoreCase("native")) {
                // The "native" value takes the same path as "admob".
                showDefaultAppOpenAd(fullScreenCallback);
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

                AdRequestHelper.loadAd(builder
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


}
