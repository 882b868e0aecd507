// Stand-in for OneSignal's (obfuscated) i1: S starts it with the app id, kept in x; no push service.
package com.onesignal;

public class i1 {
    public static String x;

    public static void S(String appId) {
        x = appId;
    }
}
