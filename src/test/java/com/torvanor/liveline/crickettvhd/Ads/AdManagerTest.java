/*
 * Checks AdManager's show and load calls under Robolectric, steering the ad SDK classes through
 * their static fail flags so that only the network a test configures can serve. Each test starts
 * from the static state reset in setUp and installs one AdConfig parsed from JSON with config. It
 * then calls show or load methods, delivers the posted callbacks with settle, and checks the
 * dismiss count, the static loaded flags or the container's first child. Because the listener only
 * counts, its value records how often a screen was let through, whether an ad closed, failed or
 * was skipped.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.wortise.ads.WortiseSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import unnamed.AdConfig;
import unnamed.AdCounterStore;

/**
 * AdManager as the screens call it, over the ad SDK stand-ins. The networks a test does not
 * configure fail their loads, so an ad seen proves the configured network served it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {
    private AdManager ads;
    private Activity activity;
    private FrameLayout container;
    /**
     * Counts calls of listener. JUnit builds a new test instance for each test method, so every
     * test starts this count at zero.
     */
    private int dismissed;
    private final AdManager.DismissListener listener = () -> dismissed++;

    @Before
    public void setUp() throws IllegalAccessException {
        // The ad slots are static and outlive a test: every test starts with none loaded.
        for (Field field : AdManager.class.getFields()) {
            // getFields returns only public fields, and the boolean check skips instance and
            // adConfigs, which are cleared by hand below. setBoolean with a null target is how
            // reflection writes a static field.
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == boolean.class) {
                field.setBoolean(null, false);
            }
        }
        // These statics outlive a test just like the loaded flags, so they are cleared for the
        // same reason.
        AdManager.instance = null;
        AdManager.dismissListener = null;
        AdManager.adConfigs.clear();
        // All fail flags start false. A test then sets only the flags of the networks it wants to
        // fail, and they stay set until the next setUp.
        MobileAds.failLoads = MobileAds.failShows = AudienceNetworkAds.failLoads = WortiseSdk.failLoads = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads = AdManager.getInstance(activity);
        container = new FrameLayout(activity);
    }

    /** Makes the given entry the one config, as a fresh fetch does. */
    private static void config(String json) {
        AdManager.adConfigs.clear();
        // The list is cleared before the add, so a test that calls config several times sees only
        // its latest entry.
        AdManager.adConfigs.add(new Gson().fromJson(json, AdConfig.class));
    }

    /** Delivers what the SDKs posted; bounded, since a failing load is retried at once. */
    private static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A failing load posts its retry at once, so the looper could stay busy forever. The cap
        // of 200 tasks ends the loop anyway.
        for (int i = 0; i < 200 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
    }

    @Test
    public void interstitialComesFromTheConfiguredNetworkAndItsCloseLeadsOn() {
        config("{network: 'fb', adFrequency: 1, interstitialInterval: 1}");
        // With the other two networks failing, a close that reaches the listener can only come
        // from the fb interstitial.
        MobileAds.failLoads = WortiseSdk.failLoads = true;

        ads.showInterstitial(listener);
        // Nothing is delivered before the posted load and close run, so the listener has not been
        // called yet.
        assertEquals(0, dismissed);
        settle();
        assertEquals(1, dismissed);

        // The next one was preloaded, and is shown from the cache.
        assertTrue(AdManager.facebookInterstitialLoaded);
        ads.showInterstitial(listener);
        settle();
        assertEquals(2, dismissed);
    }

    @Test
    public void interstitialCounterShowsAnAdOnlyEveryNthCall() {
        config("{network: 'admob', adFrequency: 3}");
        // Preloads the AdMob interstitial so that the third call below can show it from the cache.
        ads.initAdmobInterstitial();
        settle();

        ads.showInterstitial(listener);
        ads.showInterstitial(listener);
        assertEquals(2, dismissed);
        // With adFrequency 3, calls 1 and 2 lead on at once without an ad. Call 3 shows the ad, so
        // the count stays at 2 until settle delivers its close. Call 4 starts a new cycle and
        // leads on at once again.
        ads.showInterstitial(listener);
        assertEquals(2, dismissed);
        settle();
        assertEquals(3, dismissed);
        ads.showInterstitial(listener);
        assertEquals(4, dismissed);
    }

    @Test
    public void appOpenInterstitialShowsTheAdOfTheAppOpenTypeAndLeadsOn() {
        config("{network: 'appopen', interstitialType: 'appopen', appOpenType: 'adx', showInterval: 1}");
        ads.initAdmobAppOpen();
        ads.initAdxAppOpen();
        settle();

        ads.showInterstitial(listener);
        // Only the adx slot, the one appOpenType names, is used up. The AdMob app-open ad stays
        // loaded.
        assertFalse(AdManager.adxAppOpenLoaded);
        assertTrue(AdManager.admobAppOpenLoaded);
        settle();
        assertEquals(1, dismissed);
    }

    @Test
    public void aCounterPastTheFrequencyShowsTheNextAd() {
        config("{network: 'admob', adFrequency: 2}");
        ads.initAdmobInterstitial();
        settle();
        AdCounterStore.from(activity).setCount(5); // e.g. the frequency was lowered remotely

        ads.showInterstitial(listener);
        assertFalse(AdManager.admobInterstitialLoaded);
        // A stored count of 5 is past the frequency of 2, yet the call shows the ad and sets the
        // count back to 1. So a count left above a lowered frequency does not block ads.
        assertEquals(1, AdCounterStore.from(activity).getCount());
        settle();
        assertEquals(1, dismissed);
    }

    @Test
    public void anAdThatFailsToLoadOrShowStillLeadsOn() {
        config("{network: 'wortise'}");
        WortiseSdk.failLoads = true;
        ads.showInterstitial(listener);
        settle();
        assertEquals(1, dismissed);

        config("{network: 'admob', adFrequency: 1}");
        ads.initAdmobInterstitial();
        settle();
        // The ad is loaded, but its show fails. The listener must still run once settle delivers
        // the failure.
        MobileAds.failShows = true;
        ads.showInterstitial(listener);
        settle();
        assertEquals(2, dismissed);

        config("{network: 'appopen', appOpenType: 'admob', showInterval: 1}");
        ads.initAdmobAppOpen();
        settle();
        ads.showInterstitial(listener);
        settle();
        assertEquals(3, dismissed);

        // A Wortise app-open ad flagged loaded but no longer available
        config("{network: 'appopen', appOpenType: 'wortise', showInterval: 1}");
        // The flag says loaded while the ad object was built and never loaded. The show must lead
        // on at once, since dismissed reaches 4 without settle.
        AdManager.wortiseAppOpenLoaded = true;
        ads.wortiseAppOpenAd = new com.wortise.ads.appopen.AppOpenAd(activity, "unit");
        ads.showInterstitial(listener);
        assertEquals(4, dismissed);

        // Every app-open network of the chain fails
        config("{appOpenNetwork: 'wortise'}");
        // WortiseSdk.failLoads is still true from the first case, because flags are reset only in
        // setUp. Together with this flag, the app-open loads fail and only the failure path
        // reaches the listener.
        MobileAds.failLoads = true;
        ads.showAppOpenAd(listener);
        settle();
        assertEquals(5, dismissed);
    }

    @Test
    public void aBannerThatKeepsFailingIsRetriedAFewTimesAfterAPause() {
        config("{network: 'admob'}");
        MobileAds.failLoads = true;
        ads.loadAdmobBanner();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Each round runs the immediate tasks and asserts the looper is idle, so a failed banner
        // load waits instead of retrying at once. idleFor then lets 30 seconds pass, which fires
        // any pending retry.
        for (int i = 0; i < 6; i++) {
            settle();
            assertTrue(looper.isIdle());
            looper.idleFor(Duration.ofSeconds(30));
        }
        // Duration.ZERO means no task is left scheduled. After six 30-second rounds the retries
        // have stopped.
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
    }

    @Test
    public void appOpenAdComesFromTheConfiguredNetworkAndItsCloseLeadsOn() {
        config("{appOpenNetwork: 'admob'}");
        // AdMob is the only network left able to load, so the dismissal proves the AdMob app-open
        // ad served.
        AudienceNetworkAds.failLoads = WortiseSdk.failLoads = true;

        ads.showAppOpenAd(listener);
        settle();
        assertEquals(1, dismissed);
    }

    @Test
    public void nativeAdOfTheConfiguredNetworkFillsTheContainer() {
        config("{nativeNetwork: 'fb'}");
        MobileAds.failLoads = WortiseSdk.failLoads = true;

        ads.showNativeAd(container);
        settle();
        // NativeAdLayout is the fb SDK's view type, so this child shows that the fb native ad
        // filled the container.
        assertTrue(container.getChildAt(0) instanceof NativeAdLayout);

        // The next one was preloaded, and is shown at once.
        container.removeAllViews();
        // No settle is needed before this check: the preloaded ad is added during the call itself.
        ads.showNativeAd(container);
        assertTrue(container.getChildAt(0) instanceof NativeAdLayout);
    }

    @Test
    public void nativeBannerOfTheConfiguredNetworkFillsTheContainer() {
        config("{bannerNetwork: 'wortise'}");
        MobileAds.failLoads = AudienceNetworkAds.failLoads = true;

        ads.showNativeBannerAd(container);
        settle();
        assertTrue(container.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void preloadedBannerOfTheConfiguredNetworkFillsTheContainer() {
        config("{network: 'admob'}");
        AudienceNetworkAds.failLoads = WortiseSdk.failLoads = true;
        ads.loadAdmobBanner();
        settle();

        ads.showBanner(container);
        // The class is compared exactly rather than with instanceof, so only a plain AdView
        // passes.
        assertSame(AdView.class, container.getChildAt(0).getClass());
    }

    @Test
    public void whenTheFirstNetworkOfAPairFailsTheSecondServes() {
        config("{nativeNetwork: 'admob_fb'}");
        MobileAds.failLoads = true;
        // Preloads both networks of the admob_fb pair. AdMob fails, so only the fb load can
        // succeed.
        ads.loadAdmobFacebook();
        settle();

        ads.showNativeAd(container);
        assertTrue(container.getChildAt(0) instanceof NativeAdLayout);
    }

    @Test
    public void withNoConfigNothingIsShownAndNothingThrows() {
        ads.showInterstitial(listener);
        // With no config at all, showInterstitial still calls the listener synchronously.
        assertEquals(1, dismissed); // the screen's tap still leads on
        ads.showAppOpenAd(listener);
        ads.showNativeAd(container);
        ads.showNativeBannerAd(container);
        ads.showBanner(container);
        ads.finishAdsLoad();
        settle();
        // The other calls with no config neither call the listener nor add a view, and
        // finishAdsLoad does not throw.
        assertEquals(1, dismissed);
        assertEquals(0, container.getChildCount());

        // With an unknown network name, both showInterstitial and showAppOpenAd call the listener,
        // taking the count from 1 to 3.
        config("{network: 'other', appOpenNetwork: 'other'}");
        ads.showInterstitial(listener);
        ads.showAppOpenAd(listener);
        assertEquals(3, dismissed);
    }
}
