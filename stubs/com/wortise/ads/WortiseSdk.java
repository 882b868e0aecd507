// Stand-in for the Wortise SDK entry point: no network. Every load of this SDK's stand-ins answers
// on the main looper, like the SDK; failLoads makes them all fail (for tests).
package com.wortise.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WortiseSdk {
    public static boolean failLoads;
    public static String appId;

    public static void initialize(Context context, String appId) {
        WortiseSdk.appId = appId;
    }

    /** Runs the callback later on the main looper, as the SDK delivers its results. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
