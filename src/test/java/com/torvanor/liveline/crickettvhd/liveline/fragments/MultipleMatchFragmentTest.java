/*
 * Tests MultipleMatchFragment, driven as an activity through an ActivityController, which polls
 * ApiServer on port 8080 for the match list. Setup starts the server and loads the ad config,
 * which later adds an ad row to the list. A poll fills matches and a tap on a row starts
 * HomeActivity with the match's extras. The executor and refreshCount fields show polling stopping
 * in onStop and resuming after onResume, and a poll against a stopped server must still end the
 * spinner. loadConfig is public so HomeActivityTest can reuse it.
 */
package com.torvanor.liveline.crickettvhd.liveline.fragments;

import static com.torvanor.liveline.crickettvhd.StartFlow.await;
import static com.torvanor.liveline.crickettvhd.StartFlow.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torvanor.liveline.crickettvhd.Activity.StartActivity;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;
import com.torvanor.liveline.crickettvhd.liveline.activities.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MultipleMatchFragmentTest {
    private ApiServer server;
    /**
     * Kept as a field so teardown can take the screen down and end its polling.
     */
    private ActivityController<MultipleMatchFragment> controller;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(Paths.get("stubs/server/data"), 8080);
        loadConfig();
    }

    @After
    public void tearDown() {
        // Pause and stop come before destroy, following the lifecycle, and stop clears the
        // executor. The server check is needed because the server-down test sets it to null after
        // stopping it.
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.stop();
    }

    /** Loads the app's config from the stand-in server as the app does. */
    public static void loadConfig() throws Exception {
        // Cleared so the wait cannot pass on a config left from an earlier test.
        AdManager.adConfigs.clear();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AdManager.getInstance(start).loadAdConfig();
        // Once loaded, the config's ads lead on to the next screen, which the tests leave unopened.
        assertTrue(await(5000, () -> !AdManager.adConfigs.isEmpty() && shadowOf(start).peekNextStartedActivity() != null));
        // getNextStartedActivity removes the intent that peek only looked at, so later reads of
        // started intents do not return this one.
        shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void firstPollFillsTheListAndATapOpensTheMatch() throws Exception {
        controller = Robolectric.buildActivity(MultipleMatchFragment.class).setup();
        MultipleMatchFragment screen = controller.get();
        // Waits for all three matches and for more than one row to be laid out, since row 1 is
        // read next.
        assertTrue(await(5000, () -> screen.matches.size() == 3 && screen.recyclerView.getChildCount() > 1));
        assertFalse(screen.swipeRefreshLayout.isRefreshing());
        View row = screen.recyclerView.getChildAt(1);
        assertEquals("England vs South Africa", ((TextView) row.findViewById(R.id.tv_match_title)).getText().toString());
        assertEquals("ENG 87/2 (14.0)", ((TextView) row.findViewById(R.id.tv_match_score)).getText().toString());
        // The row is tapped with a touch at 5 px inside its top-left corner on the list, not with
        // performClick, so the list's touch handling picks the row.
        tap(screen, row);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("102", intent.getStringExtra("MatchId"));
        assertEquals("England vs South Africa", intent.getStringExtra("Match"));
        assertEquals("Live", intent.getStringExtra("MatchType"));
        assertEquals("ODI", intent.getStringExtra("MatchT"));

        // The config's list option "on" adds an ad row after the matches; a tap on it opens nothing.
        assertEquals(4, screen.adapter.getItemCount());
        // The ad row at position 3 has no view holder until it is scrolled into view and laid out,
        // hence the wait.
        screen.recyclerView.scrollToPosition(3);
        assertTrue(await(5000, () -> screen.recyclerView.findViewHolderForAdapterPosition(3) != null));
        tap(screen, screen.recyclerView.findViewHolderForAdapterPosition(3).itemView);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static void tap(MultipleMatchFragment screen, View row) {
        touch(screen.recyclerView, row.getLeft() + 5, row.getTop() + 5);
    }

    @Test
    public void pollingStopsInOnStopAndRestartsInOnResume() throws Exception {
        controller = Robolectric.buildActivity(MultipleMatchFragment.class).setup();
        MultipleMatchFragment screen = controller.get();
        // The executor exists while the screen is resumed, and stop clears it.
        assertNotNull(screen.executor);
        controller.pause().stop();
        assertNull(screen.executor);
        // The tick count is read after stop, and an unchanged count 1500 ms later shows that no
        // poll ran in between.
        int ticks = screen.refreshCount;
        Thread.sleep(1500);
        assertEquals(ticks, screen.refreshCount);

        controller.restart().start().resume();
        assertNotNull(screen.executor);
        assertTrue(await(5000, () -> screen.refreshCount > ticks));
    }

    @Test
    public void aPollWithTheServerDownStopsTheSpinner() throws Exception {
        server.stop();
        server = null;
        // Only create runs here, so the spinner is checked as already refreshing before start and
        // resume begin the first poll.
        controller = Robolectric.buildActivity(MultipleMatchFragment.class).create();
        MultipleMatchFragment screen = controller.get();
        assertTrue(screen.swipeRefreshLayout.isRefreshing());
        controller.start().resume();
        // The failed poll ends the spinner and leaves matches empty.
        assertTrue(await(5000, () -> !screen.swipeRefreshLayout.isRefreshing()));
        assertTrue(screen.matches.isEmpty());
    }
}
