/*
 * Robolectric test of the start screen. With status off, the live-watch button shows the no-match
 * dialog, and that dialog's submit button closes it without opening another screen.
 */
package com.torvanor.liveline.crickettvhd.Activity;

import static com.torvanor.liveline.crickettvhd.StartFlow.data;
import static com.torvanor.liveline.crickettvhd.StartFlow.launch;
import static com.torvanor.liveline.crickettvhd.StartFlow.next;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.torvanor.liveline.crickettvhd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        // There is no null check here, so every test in this class must start a server.
        server.stop();
    }

    @Test
    public void liveWatchWithStatusOffShowsNoMatch() throws Exception {
        server = ApiServer.start(data("adType", "off", "infoStatus", "off", "status", "off"), 8080);
        StartActivity start = (StartActivity) next(launch(true));
        start.findViewById(R.id.live_watch).performClick();
        Dialog noMatch = ShadowDialog.getLatestDialog();
        assertTrue(noMatch.isShowing());
        noMatch.findViewById(R.id.tv_submit).performClick();
        assertFalse(noMatch.isShowing());
        // Closing the dialog must not start any activity from the start screen.
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
