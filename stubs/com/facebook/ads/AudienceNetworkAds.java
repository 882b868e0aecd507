// Stand-in for Meta Audience Network's AudienceNetworkAds: no network. Every load of this SDK's
// stand-ins answers on the main looper, like the SDK; failLoads makes them all fail (for tests).
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AudienceNetworkAds {
    public static boolean failLoads;

    /** The stand-in needs no initialization. */
    public static boolean isInitialized(Context context) {
        return true;
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    static void showPlaceholder(ViewGroup adView) {
        TextView label = new TextView(adView.getContext());
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.rgb(0x42, 0x67, 0xB2));
        adView.removeAllViews();
        adView.addView(label, new ViewGroup.LayoutParams(-1, -1));
    }
}
