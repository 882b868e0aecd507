/*
 * Checks the intro screens shown on launch. Info_Activity's start button leads through a language
 * picker and a topic picker to Info_Activity4, and a choice there continues to StartActivity. The
 * privacy icon opens PolicyActivity along the way. Back on the first screen opens an exit dialog
 * whose two buttons either keep the screen or finish it. Each test starts ApiServer with the
 * default data on port 8080.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import static com.torvanor.liveline.crickettvhd.StartFlow.data;
import static com.torvanor.liveline.crickettvhd.StartFlow.launch;
import static com.torvanor.liveline.crickettvhd.StartFlow.next;
import static com.torvanor.liveline.crickettvhd.StartFlow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.torvanor.liveline.crickettvhd.Activity.StartActivity;
import com.torvanor.liveline.crickettvhd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class Info_ActivityTest {
    private ApiServer server;
    private Info_Activity info;

    @Before
    public void openIntro() throws Exception {
        server = ApiServer.start(data(), 8080);
        // The screen opened from launch(true) is cast to Info_Activity, so the test fails if
        // launch leads elsewhere.
        info = (Info_Activity) next(launch(true));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void introChainReachesStartActivity() throws Exception {
        info.findViewById(R.id.img_privacy).performClick();
        // started() only reads the privacy intent and does not build the screen, so info stays the
        // screen under test.
        assertEquals(PolicyActivity.class.getName(), started(info).getComponent().getClassName());
        info.findViewById(R.id.start).performClick();
        Activity languages = next(info);
        languages.findViewById(R.id.lang3).performClick();
        Activity topics = next(languages);
        topics.findViewById(R.id.c_7).performClick();
        Info_Activity4 last = (Info_Activity4) next(topics);
        // The continue button starts GONE, so a choice is made before it is tapped.
        assertEquals(View.GONE, last.continueButton.getVisibility());
        last.femaleImage.performClick();
        last.continueButton.performClick();
        assertTrue(next(last) instanceof StartActivity);
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Back opens exitDialog instead of finishing: continuee closes it and keeps the activity,
        // while exit finishes it.
        info.onBackPressed();
        info.exitDialog.findViewById(R.id.continuee).performClick();
        assertFalse(info.exitDialog.isShowing());
        assertFalse(info.isFinishing());
        info.onBackPressed();
        info.exitDialog.findViewById(R.id.exit).performClick();
        assertTrue(info.isFinishing());
    }
}
