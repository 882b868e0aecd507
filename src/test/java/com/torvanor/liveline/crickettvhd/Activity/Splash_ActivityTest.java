/*
 * Robolectric tests of the splash screen's start flow. Most tests start a local ApiServer on port
 * 8080 from a data directory built by StartFlow.data, then launch Splash_Activity through
 * StartFlow.launch with a true or false flag. Each test then checks which dialog, toast or next
 * screen follows. The static AdManager config list is cleared before each test and any server is
 * stopped after it.
 */
package com.torvanor.liveline.crickettvhd.Activity;

import static com.torvanor.liveline.crickettvhd.StartFlow.await;
import static com.torvanor.liveline.crickettvhd.StartFlow.data;
import static com.torvanor.liveline.crickettvhd.StartFlow.launch;
import static com.torvanor.liveline.crickettvhd.StartFlow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class Splash_ActivityTest {
    private ApiServer server;

    /**
     * adConfigs is static. Without clearing it, a config loaded by an earlier test would remain,
     * and the empty-config assertion below could fail.
     */
    @Before
    public void noConfigYet() {
        AdManager.adConfigs.clear();
    }

    @After
    public void stopServer() {
        // Tests that start no server leave the field null. The config test's loop also sets it to
        // null after its last stop.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void nativeAdTypeWaitsForContinueOnItsAdDialog() throws Exception {
        // With adType native, the flow stops on a dialog: no activity is started until that
        // dialog's continue button is clicked.
        server = ApiServer.start(data("adType", "native", "startAdType", "off", "infoScreenStatus", "off"), 8080);
        Splash_Activity splash = launch(true);
        assertTrue(await(5000, () -> ShadowDialog.getLatestDialog() != null));
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.continuee).performClick();
        assertEquals(StartActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void otherAdTypeOpensTheNextScreenAfterAnAppOpenAd() throws Exception {
        server = ApiServer.start(data("adType", "appopen", "infoStatus", "off"), 8080);
        assertEquals(StartActivity.class.getName(), started(launch(true)).getComponent().getClassName());
    }

    @Test
    public void deniedPermissionClosesSplash() {
        assertTrue(launch(false).isFinishing());
    }

    @Test
    public void redirectPackageOpensItsStorePageInstead() throws Exception {
        server = ApiServer.start(data("redirectPackage", "com.example.other"), 8080);
        // The redirect package makes the splash start a view of that package's store page instead
        // of StartActivity.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.other",
                started(launch(true)).getDataString());
    }

    @Test
    public void captureAppInstalledShowsExitDialog() {
        // Installing a package with this name into the shadow package manager is enough for setup
        // to show an alert dialog. Once the dialog shows, the permission is never requested.
        PackageInfo capture = new PackageInfo();
        capture.packageName = "eu.faircode.netguard";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(capture);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(splash).getLastRequestedPermission());
    }

    @Test
    public void offlineRetryChecksAgainOnceOnline() {
        // The online network info is saved first so it can be restored before the retry click.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, setup shows the offline dialog instead of requesting the
        // permission.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<Splash_Activity> splash = Robolectric.buildActivity(Splash_Activity.class).setup();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertNull(shadowOf(splash.get()).getLastRequestedPermission());

        shadowOf(cm).setActiveNetworkInfo(online);
        offline.findViewById(R.id.network).performClick();
        // Idling the main looper runs the work posted by the retry click before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offline.isShowing());
        assertNotNull(shadowOf(splash.get()).getLastRequestedPermission());
    }

    @Test
    public void serverDownKeepsSplash() {
        Splash_Activity splash = launch(true);
        // With no server started, a full second passes. The splash must neither start a screen nor
        // finish.
        await(1000, () -> false);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void configWithoutDataShowsServerNotResponse() throws Exception {
        // No data, no config for this package, and no config at all (an error status)
        for (String config : new String[]{"{}", "{\"data\": []}", null}) {
            Path data = data();
            if (config == null) {
                Files.delete(data.resolve("config.json"));
            } else {
                Files.writeString(data.resolve("config.json"), config);
            }
            server = ApiServer.start(data, 8080);
            // Resetting toasts stops a toast from the previous pass from satisfying this pass's
            // wait.
            ShadowToast.reset();
            launch(true);
            // The config string is the assertion message, so a failure shows which of the three
            // cases broke. The deleted-config case gives a null message.
            assertTrue(config, await(5000, () -> "Server not Response".equals(ShadowToast.getTextOfLatestToast())));
            assertTrue(AdManager.adConfigs.isEmpty());
            // The server is stopped inside the loop because every pass starts a new one on the
            // same port 8080.
            server.stop();
            server = null;
        }
    }
}
