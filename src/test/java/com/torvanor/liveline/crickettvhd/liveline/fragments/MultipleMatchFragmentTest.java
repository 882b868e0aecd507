package com.torvanor.liveline.crickettvhd.liveline.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import java.util.function.BooleanSupplier;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MultipleMatchFragmentTest {
    private ApiServer server;
    private ActivityController<MultipleMatchFragment> controller;

    @Before
    public void setUp() throws Exception {
        server = startWithConfig();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.stop();
    }

    /** Starts the stand-in server and loads the app's config from it as the app does. */
    public static ApiServer startWithConfig() throws Exception {
        ApiServer server = ApiServer.start(Paths.get("stubs/server/data"), 8080);
        AdManager.adConfigs.clear();
        AdManager.getInstance(Robolectric.buildActivity(StartActivity.class).setup().get()).loadAdConfig();
        waitFor(() -> !AdManager.adConfigs.isEmpty());
        return server;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void firstPollFillsTheListAndATapOpensTheMatch() throws Exception {
        controller = Robolectric.buildActivity(MultipleMatchFragment.class).setup();
        MultipleMatchFragment screen = controller.get();
        waitFor(() -> screen.matches.size() == 3 && screen.recyclerView.getChildCount() == 4);
        assertFalse(screen.swipeRefreshLayout.isRefreshing());
        View row = screen.recyclerView.getChildAt(1);
        assertEquals("England vs South Africa", ((TextView) row.findViewById(R.id.tv_match_title)).getText().toString());
        assertEquals("ENG 87/2 (14.0)", ((TextView) row.findViewById(R.id.tv_match_score)).getText().toString());

        // The config's list option "on" adds the ad row after the matches; a tap on it opens nothing.
        tap(screen, screen.recyclerView.getChildAt(3));
        assertNull(shadowOf(screen).getNextStartedActivity());
        tap(screen, row);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("102", intent.getStringExtra("MatchId"));
        assertEquals("England vs South Africa", intent.getStringExtra("Match"));
        assertEquals("Live", intent.getStringExtra("MatchType"));
        assertEquals("ODI", intent.getStringExtra("MatchT"));
    }

    private static void tap(MultipleMatchFragment screen, View row) {
        long now = SystemClock.uptimeMillis();
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        screen.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void pollingStopsInOnStopAndRestartsInOnResume() throws Exception {
        controller = Robolectric.buildActivity(MultipleMatchFragment.class).setup();
        MultipleMatchFragment screen = controller.get();
        assertNotNull(screen.executor);
        controller.pause().stop();
        assertNull(screen.executor);
        int ticks = screen.refreshCount;
        Thread.sleep(1500);
        assertEquals(ticks, screen.refreshCount);

        controller.restart().start().resume();
        assertNotNull(screen.executor);
        waitFor(() -> screen.refreshCount > ticks);
    }

    @Test
    public void aPollWithTheServerDownStopsTheSpinner() throws Exception {
        server.stop();
        server = null;
        controller = Robolectric.buildActivity(MultipleMatchFragment.class).create();
        MultipleMatchFragment screen = controller.get();
        assertTrue(screen.swipeRefreshLayout.isRefreshing());
        controller.start().resume();
        waitFor(() -> !screen.swipeRefreshLayout.isRefreshing());
        assertTrue(screen.matches.isEmpty());
    }
}
