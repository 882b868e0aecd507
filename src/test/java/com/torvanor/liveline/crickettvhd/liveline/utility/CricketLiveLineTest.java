/*
 * Tests application-level behaviour of CricketLiveLine under Robolectric by calling its onCreate
 * again by hand. One test checks that an exception thrown on another thread still reaches
 * whichever default handler was installed before onCreate, and it restores the process-wide
 * handler afterwards. The other test starts the app with no active network, then fakes a Wi-Fi
 * connection and a connectivity broadcast. It then waits for AdManager's static config list to be
 * filled from the ApiServer.
 */
package com.torvanor.liveline.crickettvhd.liveline.utility;

import static com.torvanor.liveline.crickettvhd.StartFlow.await;
import static com.torvanor.liveline.crickettvhd.StartFlow.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CricketLiveLineTest {
    private ApiServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void anUncaughtExceptionGoesOnToThePreviousHandler() throws Exception {
        // The default handler is global to the JVM, so it is saved here and put back in finally,
        // keeping later tests unaffected.
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        // A one-element array lets the lambda record the exception, because local variables
        // captured by a lambda must be effectively final.
        Throwable[] reported = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> reported[0] = e);
        try {
            RuntimeEnvironment.getApplication().onCreate();
            Thread thread = new Thread(() -> {
                throw new IllegalStateException("broken");
            });
            thread.start();
            // The uncaught handler runs on the dying thread before it terminates, so join
            // guarantees reported[0] is set before the assertion.
            thread.join();
            assertTrue(reported[0] instanceof IllegalStateException);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    @Test
    public void reconnectAfterAnOfflineStartFetchesTheConfig() throws Exception {
        // The baseUrl given to the served config is the value the final assertion expects back,
        // which shows that the config came from this server after reconnecting.
        server = ApiServer.start(data("baseUrl", "http://127.0.0.1:8080/reconnected/"), 8080);
        CricketLiveLine app = (CricketLiveLine) RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The list is static, so entries left by earlier tests are cleared here; otherwise the
        // await below could pass at once.
        AdManager.adConfigs.clear();
        app.onCreate(); // the app starting offline
        assertNotNull(app.networkReceiver);

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // This broadcast is what networkReceiver, set during the offline onCreate, is expected to
        // react to by fetching the config.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(await(5000, () -> !AdManager.adConfigs.isEmpty()));
        assertEquals("http://127.0.0.1:8080/reconnected/", AdManager.adConfigs.get(0).getBaseUrl());
    }
}
