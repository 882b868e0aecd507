package com.torvanor.liveline.crickettvhd.Ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.wortise.ads.banner.BannerAd;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.Objects;
import unnamed.AdConfig;
import unnamed.AdManagerBannerListener;
import unnamed.AdRequestHelper;
import unnamed.AdViewHolder;
import unnamed.AdmobBannerListener;
import unnamed.FacebookBannerListener;
import unnamed.WortiseBannerListener;

/**
 * Holds every banner and native ad the app shares in static fields, so one loaded ad is seen by
 * every caller. Only the first entry of adConfigs chooses the network and supplies the unit ids.
 */
public class AdManager {
    /**
     * Used to build views and requests when showBanner or the native loader runs, so it must be
     * set before either is called.
     */
    public static Context context;
    public static AdManager instance;
    /**
     * showBanner and loadAdmobWortiseNative do nothing when this list is null or empty.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    /**
     * Each banner flag means its matching static view holds a loaded ad that has not been shown
     * yet. showBanner clears the flag when it places that view, so each loaded ad is shown only
     * once.
     */
    public static boolean
            admobBannerLoaded = false,
            adManagerBannerLoaded = false,
            facebookBannerLoaded = false,
            wortiseBannerLoaded = false,
            adLoadedFlag = false,
            adxInterstitialLoaded = false,
            admobNativeSecondaryLoaded = false;

    public static AdView admobBanner, admobBannerAlt;
    public static AdManagerAdView adxBanner;
    public static BannerAd wortiseBannerAd;
    public static com.facebook.ads.AdView facebookBannerView;
    public static NativeAd admobAltAd, googleNativeFallback;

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
                    AdViewHolder.admobView = admobBanner;
                    try {
                        // Clears whatever container this holder records before the banner view is
                        // added elsewhere. An Android view attached to one parent cannot be added
                        // to another.
                        if (viewHolder.container != null) {
                            viewHolder.container.removeAllViews();
                        }
                        if (container != null) {
                            if (AdViewHolder.admobView != null) {
                                // Clears old content so the container shows only the banner.
                                // Nothing is added when either the container or the stored view is
                                // null.
                                container.removeAllViews();
                                container.addView(AdViewHolder.admobView);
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
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(viewHolder.context, -1));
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
                AdViewHolder.adxView = adxBanner;
                if(adManagerBannerLoaded){
                    try{
                        if(viewHolder.container != null){
                            viewHolder.container.removeAllViews();
                        }
                        if(container != null){
                            if(AdViewHolder.adxView != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.adxView);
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
                        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(viewHolder.context, -1));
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
                AdViewHolder.facebookView = facebookBannerView;
                if(facebookBannerLoaded){
                    try{
                        if(viewHolder.container != null){
                            viewHolder.container.removeAllViews();
                        }
                        if(container != null){
                            if(AdViewHolder.facebookView != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.facebookView);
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
                    AdViewHolder.wortiseView = wortiseBannerAd;
                    try{
                        if(viewHolder.container != null){
                            viewHolder.container.removeAllViews();
                        }
                        if(container != null){
                            if(AdViewHolder.wortiseView != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.wortiseView);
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
                Context c = context;
                AdViewHolder.admobView = admobBanner;
                if(admobBannerLoaded){
                    try{
                        if(container != null){
                            if(AdViewHolder.admobView != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.admobView);
                            }
                        }
                        admobBannerLoaded = false;
                        getInstance(c).loadBanner();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    // Fallback: the Ad Manager banner is used only when no AdMob banner is ready.
                    if(adManagerBannerLoaded){
                        AdViewHolder.adxView = adxBanner;
                        try{
                            if(container != null){
                                if(AdViewHolder.adxView != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.adxView);
                                }
                            }
                            adManagerBannerLoaded = false;
                            getInstance(c).loadBanner();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("admob_fb")){
                Context c = context;
                if(admobBannerLoaded){
                    AdViewHolder.admobView = admobBanner;
                    try{
                        if(container != null){
                            if(AdViewHolder.admobView != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.admobView);
                            }
                        }
                        admobBannerLoaded = false;
                        getInstance(c).loadFacebookBanner();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    // Fallback to the Facebook banner. The same reload call follows whichever
                    // banner was shown.
                    if(facebookBannerLoaded){
                        AdViewHolder.facebookView = facebookBannerView;
                        try{
                            if(container != null){
                                if(AdViewHolder.facebookView != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.facebookView);
                                }
                            }
                            facebookBannerLoaded = false;
                            getInstance(c).loadFacebookBanner();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("admob_wortise")){
                Context c = context;
                if(admobBannerLoaded){
                    AdViewHolder.admobView = admobBanner;
                    try{
                        if(container != null){
                            if(AdViewHolder.admobView != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.admobView);
                            }
                        }
                        admobBannerLoaded = false;
                        getInstance(c).loadAdmobBanner2();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    // The Wortise banner is used only when no AdMob banner is ready.
                    if(wortiseBannerLoaded){
                        AdViewHolder.wortiseView = wortiseBannerAd;
                        try{
                            if(container != null){
                                if(AdViewHolder.wortiseView != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.wortiseView);
                                }
                            }
                            wortiseBannerLoaded = false;
                            getInstance(c).loadAdmobBanner2();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("adx_admob")){
                Context c = context;
                if(adManagerBannerLoaded){
                    AdViewHolder.adxView = adxBanner;
                    try{
                        if(container != null){
                            if(AdViewHolder.adxView != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.adxView);
                            }
                        }
                        adManagerBannerLoaded = false;
                        getInstance(c).loadAdxBanner();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    // Here Ad Manager comes first and AdMob is the fallback, the reverse of
                    // "admob_adx".
                    if(admobBannerLoaded){
                        AdViewHolder.admobView = admobBanner;
                        try{
                            if(container != null){
                                if(AdViewHolder.admobView != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.admobView);
                                }
                            }
                            admobBannerLoaded = false;
                            getInstance(c).loadAdxBanner();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("adx_fb")){
                Context c = context;
                if(adManagerBannerLoaded){
                    AdViewHolder.adxView = adxBanner;
                    try{
                        if(container != null){
                            if(AdViewHolder.adxView != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.adxView);
                            }
                        }
                        adManagerBannerLoaded = false;
                        getInstance(c).loadAdxBannerFacebookFallback();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(facebookBannerLoaded){
                        AdViewHolder.facebookView = facebookBannerView;
                        try{
                            if(container != null){
                                if(AdViewHolder.facebookView != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.facebookView);
                                }
                            }
                            facebookBannerLoaded = false;
                            getInstance(c).loadAdxBannerFacebookFallback();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("adx_wortise")){
                Context c = context;
                if(adManagerBannerLoaded){
                    AdViewHolder.adxView = adxBanner;
                    try{
                        if(container != null){
                            if(AdViewHolder.adxView != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.adxView);
                            }
                        }
                        adManagerBannerLoaded = false;
                        getInstance(c).loadAdManagerBanner2();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(wortiseBannerLoaded){
                        AdViewHolder.wortiseView = wortiseBannerAd;
                        try{
                            if(container != null){
                                if(AdViewHolder.wortiseView != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.wortiseView);
                                }
                            }
                            wortiseBannerLoaded = false;
                            getInstance(c).loadAdManagerBanner2();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("fb_admob")){
                Context c = context;
                // This branch has no try block, so an exception from placing the view or reloading
                // reaches the caller unwrapped.
                if(facebookBannerLoaded){
                    AdViewHolder.facebookView = facebookBannerView;
                    if(container != null){
                        if(AdViewHolder.facebookView != null){
                            container.removeAllViews();
                            container.addView(AdViewHolder.facebookView);
                        }
                    }
                    facebookBannerLoaded = false;
                    getInstance(c).loadFacebookBannerWithAdmob();
                }
                else{
                    if(admobBannerLoaded){
                        AdViewHolder.admobView = admobBanner;
                        try{
                            if(container != null){
                                if(AdViewHolder.admobView != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.admobView);
                                }
                            }
                            admobBannerLoaded = false;
                            getInstance(c).loadFacebookBannerWithAdmob();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("fb_adx")){
                Context c = context;
                if(facebookBannerLoaded){
                    AdViewHolder.facebookView = facebookBannerView;
                    try{
                        if(container != null){
                            if(AdViewHolder.facebookView != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.facebookView);
                            }
                        }
                        facebookBannerLoaded = false;
                        getInstance(c).loadFacebookBannerWithAdManager();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(adManagerBannerLoaded){
                        AdViewHolder.adxView = adxBanner;
                        try{
                            if(container != null){
                                if(AdViewHolder.adxView != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.adxView);
                                }
                            }
                            adManagerBannerLoaded = false;
                            getInstance(c).loadFacebookBannerWithAdManager();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("fb_wortise")){
                Context c = context;
                if(facebookBannerLoaded){
                    AdViewHolder.facebookView = facebookBannerView;
                    try{
                        if(container != null){
                            if(AdViewHolder.facebookView != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.facebookView);
                            }
                        }
                        facebookBannerLoaded = false;
                        getInstance(c).loadFacebookBannerWithWortise();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(wortiseBannerLoaded){
                        AdViewHolder.wortiseView = wortiseBannerAd;
                        try{
                            if(container != null){
                                if(AdViewHolder.wortiseView != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.wortiseView);
                                }
                            }
                            wortiseBannerLoaded = false;
                            getInstance(c).loadFacebookBannerWithWortise();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("wortise_admob")){
                Context c = context;
                if(wortiseBannerLoaded){
                    AdViewHolder.wortiseView = wortiseBannerAd;
                    try{
                        if(container != null){
                            if(AdViewHolder.wortiseView != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.wortiseView);
                            }
                        }
                        wortiseBannerLoaded = false;
                        getInstance(c).loadWortiseBannerWithAdmob();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(admobBannerLoaded){
                        AdViewHolder.admobView = admobBanner;
                        try{
                            if(container != null){
                                if(AdViewHolder.admobView != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.admobView);
                                }
                            }
                            admobBannerLoaded = false;
                            getInstance(c).loadWortiseBannerWithAdmob();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("wortise_adx")){
                Context c = context;
                if(wortiseBannerLoaded){
                    AdViewHolder.wortiseView = wortiseBannerAd;
                    try{
                        if(container !=null){
                            if(AdViewHolder.wortiseView != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.wortiseView);
                            }
                        }
                        wortiseBannerLoaded = false;
                        getInstance(c).loadWortiseBannerWithAdManager();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(adManagerBannerLoaded){
                        AdViewHolder.adxView = adxBanner;
                        try{
                            if(container != null){
                                if(AdViewHolder.adxView != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.adxView);
                                }
                            }
                            adManagerBannerLoaded = false;
                            getInstance(c).loadWortiseBannerWithAdManager();
                        }catch (Exception rt){
                            throw new RuntimeException(rt);
                        }
                    }
                }
            }
            else if(network.equalsIgnoreCase("wortise_fb")){
                Context c = context;
                // Wortise is preferred, with Facebook as the fallback. Both paths call the same
                // reload.
                if(wortiseBannerLoaded){
                    AdViewHolder.wortiseView = wortiseBannerAd;
                    try{
                        if(container != null){
                            if(AdViewHolder.wortiseView != null){
                                container.removeAllViews();
                                container.addView(AdViewHolder.wortiseView);
                            }
                        }
                        wortiseBannerLoaded = false;
                        getInstance(c).loadBannerAd();
                    }catch (Exception rt){
                        throw new RuntimeException(rt);
                    }
                }
                else{
                    if(facebookBannerLoaded){
                        AdViewHolder.facebookView = facebookBannerView;
                        try{
                            if(container != null){
                                if(AdViewHolder.facebookView != null){
                                    container.removeAllViews();
                                    container.addView(AdViewHolder.facebookView);
                                }
                            }
                            facebookBannerLoaded = false;
                            getInstance(c).loadBannerAd();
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
            if(adLoadedFlag) return;
            else{
                builder = new AdLoader.Builder(context, adConfigs.get(0).getNativeId());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // Stores the ad for later display. The flag then blocks further loads
                        // until something clears it.
                        admobAltAd = nativeAd;
                        adLoadedFlag = true;
                    }
                });
                AdRequestHelper.request(builder.withAdListener(new AdListener(){
                    @SuppressLint({"MissingPermission", "VisibleForTests"})
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A fallback ad is already held, so another fallback request would only
                        // replace it.
                        if(adxInterstitialLoaded){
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
                                    adxInterstitialLoaded = true;
                                }

                                @Override
                                public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {}

                                @Override
                                public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @NonNull com.wortise.ads.AdError adError) {
                                    Objects.toString(adError);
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
}
