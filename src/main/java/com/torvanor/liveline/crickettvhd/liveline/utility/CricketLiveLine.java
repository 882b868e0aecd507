package com.torvanor.liveline.crickettvhd.liveline.utility;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.Ads.AppOpen;

import unnamed.AdService;
import unnamed.ApiClient;
import unnamed.ConfigRefresher;

/**
 * Application class for the Cricket Live Line app.
 *
 * Handles initialization for SharedPreferences, network connectivity
 * monitoring, remote configuration fetching, and third-party libraries like AdMob.
 */
public class CricketLiveLine extends Application {

    /**
     * Assigned in onCreate, so this stays null until the Application has been created; every
     * caller of getInstance depends on that.
     */
    public static CricketLiveLine instance;

    public SharedPreferences prefs;
    public NetworkReceiver networkReceiver;
    public boolean wifiConnected = false;
    public boolean mobileConnected = false;

    public static synchronized CricketLiveLine getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Open the package-named SharedPreferences (result unused)
        getSharedPreferences(getPackageName(), MODE_PRIVATE);

        // Uncaught exceptions go on to the previous default handler, which reports them and ends the app
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                }
            }
        });

        // Must be set before the network check below, which passes instance as its Context.
        instance = this;

        // Open shared preferences with a custom file name
        prefs = getSharedPreferences("com.crickt.ground.pref", Context.MODE_PRIVATE);

        // Set up app-open ads
        new AppOpen(this);

        // Query Meta Audience Network initialization state (result unused)
        AudienceNetworkAds.isInitialized(this);

        // Initialize Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Callback after Mobile Ads SDK initialization
            }
        });

        // Register network receiver if no connectivity initially
        if (!AdManager.isNetworkAvailable(instance)) {
            registerNetworkReceiver(instance);
        }
    }

    /**
     * Register a broadcast receiver to monitor network state changes.
     */
    private void registerNetworkReceiver(Context context) {
        try {
            networkReceiver = new NetworkReceiver();
            IntentFilter filter = new IntentFilter();
            // Every matching broadcast runs onReceive, so a single network change can start
            // several config fetches.
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(networkReceiver, filter);
        } catch (Exception e) {
            // Registration failures are ignored
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Broadcast receiver to monitor Wi-Fi and mobile network changes.
     * Fetches remote config when connectivity is restored.
     */
    public class NetworkReceiver extends BroadcastReceiver {

        public boolean firstReceive = true;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (firstReceive) {
                firstReceive = false;
            }

            // getActiveNetworkInfo returns null when there is no default network; the null check
            // below handles that.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            // Both flags are only ever set to true. After the first connection, the check below
            // rests on isNetworkAvailable alone.
            if (activeNetwork != null) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    wifiConnected = true;
                } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    mobileConnected = true;
                }
            }

            if ((wifiConnected || mobileConnected) && AdManager.isNetworkAvailable(context)) {

                // Fetch remote configuration when network becomes available
                fetchRemoteConfig(context);
            }
        }

        /**
         * Fetch remote configuration from the server.
         */
        private void fetchRemoteConfig(Context context) {
            // enqueue returns at once. ConfigRefresher handles the response later, with both the
            // outer instance and the singleton.
            final CricketLiveLine app = getInstance();
            ApiClient.getClient()
                    .create(AdService.class)
                    .getAdConfig(app.getPackageName())
                    .enqueue(new ConfigRefresher(CricketLiveLine.this, app));
        }
    }
}
