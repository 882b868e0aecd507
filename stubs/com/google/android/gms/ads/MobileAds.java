// Stand-in for Google Mobile Ads' MobileAds (AdMob and Ad Manager): no network. Every load of this
// SDK's stand-ins answers on the main looper, like the SDK; failLoads makes them all fail, failShows
// makes a full-screen ad's show fail (for tests).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static boolean failLoads;
    public static boolean failShows;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }

    /** Runs the callback later on the main looper, as the SDK delivers its results. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** Fills a loaded ad view with the placeholder: a solid block with the word "Ad". */
    public static void showPlaceholder(ViewGroup adView, int color) {
        TextView label = new TextView(adView.getContext());
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(color);
        adView.removeAllViews();
        adView.addView(label, new ViewGroup.LayoutParams(-1, -1));
    }
}
