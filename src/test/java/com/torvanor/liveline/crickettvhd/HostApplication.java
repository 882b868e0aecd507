package com.torvanor.liveline.crickettvhd;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.torvanor.liveline.crickettvhd.liveline.utility.CricketLiveLine;

import org.robolectric.Robolectric;

/**
 * The host's part of starting the app, as a device does it: the manifest's content providers
 * (lifecycle-process's initializer) are created before the Application's onCreate, which
 * Robolectric leaves out. robolectric.properties names this class as the application.
 */
public class HostApplication extends CricketLiveLine {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        try {
            // providers is null when the manifest declares none.
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                // create also runs the provider's onCreate, so the initializer is done before the
                // app starts.
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // A declared provider that can't be built fails startup instead of being skipped.
            throw new IllegalStateException(e);
        }
        // Called last, so the providers already exist when the app's onCreate runs.
        super.onCreate();
    }
}
