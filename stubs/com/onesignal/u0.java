// Stand-in for OneSignal's notification-open settings (obfuscated u0), read from the app's manifest meta-data.
package com.onesignal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class u0 {
    private static Bundle metaData(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null ? metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    /** Whether opening a notification opens the app (unless its default is "DISABLE"). */
    public static boolean a(Context context) {
        return !"DISABLE".equals(metaData(context).getString("com.onesignal.NotificationOpened.DEFAULT"));
    }

    /** Whether launch URLs of notifications are suppressed. */
    public static boolean b(Context context) {
        return metaData(context).getBoolean("com.onesignal.suppressLaunchURLs", false);
    }
}
