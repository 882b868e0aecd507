/*
 * Shows an ad whenever the app process comes to the foreground. As activity lifecycle callbacks it
 * keeps currentActivity pointing at the last started or resumed activity. As a process lifecycle
 * observer, its onStart picks what to show from the type of the first entry in
 * AdManager.adConfigs: a native-ad dialog for "native", showInterstitial2 for "inter", and
 * otherwise an app-open ad from the named network, falling back to the other two. It reads and
 * writes static AdManager state: the configs, dismissListener, the per-network loaded flags, the
 * loaded ads, and AdManager.context, which the app-open path uses as the showing activity.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.torvanor.liveline.crickettvhd.R;
import com.torvanor.liveline.crickettvhd.liveline.utility.CricketLiveLine;

import unnamed.AppLifecycleObserver;

public class AppOpen implements AppLifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Set on every activity start and resume, and cleared when any activity is destroyed (even one
     * that is not current) and by the dismiss listeners below; onStart passes it to the Dialog and
     * to AdManager.getInstance.
     */
    public Activity currentActivity;

    /**
     * Kept as a field so the continue button's listener can dismiss it; each native-type
     * foreground event replaces it with a new dialog.
     */
    public Dialog openDialog;

    /**
     * Registers both roles at once: activity callbacks on the given application object, and this
     * observer on the process-wide lifecycle.
     */
    public AppOpen(CricketLiveLine cricketLiveLine) {
        cricketLiveLine.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * The process lifecycle sends ON_START when the app as a whole moves to the foreground, not
     * once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (AdManager.adConfigs != null && !AdManager.adConfigs.isEmpty()) {
            if (AdManager.adConfigs.get(0).getType().equalsIgnoreCase("native")) {
                openDialog = new Dialog(currentActivity);
                openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                openDialog.setCancelable(false);
                openDialog.setContentView(R.layout.open_native);
                // The native ad is rendered into the dialog's ad_native view, and the continuee
                // view dismisses the dialog.
                AdManager.getInstance(currentActivity).showNativeAd(openDialog.findViewById(R.id.ad_native));
                openDialog.findViewById(R.id.continuee).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        openDialog.dismiss();
                    }
                });
                openDialog.setCanceledOnTouchOutside(false);
                openDialog.setCancelable(false);
                openDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                openDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                openDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                openDialog.show();

            } else if (AdManager.adConfigs.get(0).getType().equalsIgnoreCase("inter")) {
                // The listener clears currentActivity once the interstitial is reported finished.
                AdManager.getInstance(currentActivity).showInterstitial2(new AdManager.DismissListener() {
                    @Override
                    public void onDismissed() {
                        currentActivity = null;
                    }
                });
            } else {
                AdManager adManager = AdManager.getInstance(currentActivity);
                AdManager.DismissListener listener = new AdManager.DismissListener() {
                    @Override
                    public void onDismissed() {
                        currentActivity = null;
                    }
                };
                if (AdManager.adConfigs != null && !AdManager.adConfigs.isEmpty()) {
                    // The listener is parked in the static AdManager.dismissListener, where the
                    // full-screen callbacks and the off branch call it and then null it.
                    AdManager.dismissListener = listener;
                    if (AdManager.adConfigs != null && !AdManager.adConfigs.isEmpty()) {
                        String network = AdManager.adConfigs.get(0).getType();
                        // showCallback is attached to the admob and adx ads before they are shown;
                        // the Wortise path shows without it.
                        NetworkFullScreenCallback showCallback = new NetworkFullScreenCallback(adManager, network);
                        // Try the configured network first, then fall back to the others
                        if (network.equalsIgnoreCase("admob")) {
                            // For network "admob" the order is: the admob ad if its flag is set,
                            // else adx, else Wortise when it is flagged and isAvailable() is true.
                            // With none ready, nothing is shown and the listener stays stored.
                            // Each shown ad has its flag cleared, so a later foreground event does
                            // not show it again.
                            if (AdManager.admobAppOpenLoaded) {
                                AdManager.admobAppOpenAd.setFullScreenContentCallback(showCallback);
                                // The ad is shown on AdManager.context cast to Activity, so that
                                // context must be an Activity or the cast throws.
                                AdManager.admobAppOpenAd.show((Activity) AdManager.context);
                                AdManager.admobAppOpenLoaded = false;
                            } else if (AdManager.adxAppOpenLoaded) {
                                AdManager.adxAppOpenAd.setFullScreenContentCallback(showCallback);
                                AdManager.adxAppOpenAd.show((Activity) AdManager.context);
                                AdManager.adxAppOpenLoaded = false;
                            } else if (AdManager.wortiseAppOpenLoaded && adManager.wortiseAppOpenAd.isAvailable()) {
                                adManager.wortiseAppOpenAd.showAd((Activity) AdManager.context);
                                AdManager.wortiseAppOpenLoaded = false;
                            }
                        } else if (network.equalsIgnoreCase("adx")) {
                            // For "adx" the order is adx, then admob, then Wortise.
                            if (AdManager.adxAppOpenLoaded) {
                                AdManager.adxAppOpenAd.setFullScreenContentCallback(showCallback);
                                AdManager.adxAppOpenAd.show((Activity) AdManager.context);
                                AdManager.adxAppOpenLoaded = false;
                            } else if (AdManager.admobAppOpenLoaded) {
                                AdManager.admobAppOpenAd.setFullScreenContentCallback(showCallback);
                                AdManager.admobAppOpenAd.show((Activity) AdManager.context);
                                AdManager.admobAppOpenLoaded = false;
                            } else if (AdManager.wortiseAppOpenLoaded && adManager.wortiseAppOpenAd.isAvailable()) {
                                adManager.wortiseAppOpenAd.showAd((Activity) AdManager.context);
                                AdManager.wortiseAppOpenLoaded = false;
                            }
                        } else if (network.equalsIgnoreCase("wortise")) {
                            // If the flag is set but the ad is unavailable, the other networks are
                            // tried, as in the branches above.
                            if (AdManager.wortiseAppOpenLoaded && adManager.wortiseAppOpenAd.isAvailable()) {
                                adManager.wortiseAppOpenAd.showAd((Activity) AdManager.context);
                                AdManager.wortiseAppOpenLoaded = false;
                            } else if (AdManager.admobAppOpenLoaded) {
                                AdManager.admobAppOpenAd.setFullScreenContentCallback(showCallback);
                                AdManager.admobAppOpenAd.show((Activity) AdManager.context);
                                AdManager.admobAppOpenLoaded = false;
                            } else if (AdManager.adxAppOpenLoaded) {
                                AdManager.adxAppOpenAd.setFullScreenContentCallback(showCallback);
                                AdManager.adxAppOpenAd.show((Activity) AdManager.context);
                                AdManager.adxAppOpenLoaded = false;
                            }
                        } else if (network.equalsIgnoreCase("off")) {
                            // With "off" nothing is shown; the pending listener is called at once,
                            // which clears currentActivity, and is then removed. A type that
                            // matches no branch, such as an unknown network name, shows nothing
                            // and leaves the listener stored.
                            AdManager.DismissListener pending = AdManager.dismissListener;
                            if (pending != null) {
                                pending.onDismissed();
                                AdManager.dismissListener = null;
                            }
                        }
                    }
                }
            }
        }
    }
}
