/*
 * Checks HomeActivity's four tabs: live line, playing XI, match odds and stats. The tab data comes
 * from ApiServer on port 8080. Setup starts the server and then loads the ad config through
 * MultipleMatchFragmentTest.loadConfig before any screen opens. Each test opens the screen with
 * MatchId, Match, MatchType and MatchT extras and reads tab text only after it appears. A missing
 * or hidden view reads as empty, which lets tests check that switching tabs hides the previous
 * tab's content.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import static com.torvanor.liveline.crickettvhd.StartFlow.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torvanor.liveline.crickettvhd.R;
import com.torvanor.liveline.crickettvhd.liveline.fragments.MultipleMatchFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private ApiServer server;
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(Paths.get("stubs/server/data"), 8080);
        MultipleMatchFragmentTest.loadConfig();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open(String matchId, String match, String matchType) {
        // MatchT is T20 in every test; only the other three extras vary.
        Intent intent = new Intent().putExtra("MatchId", matchId).putExtra("Match", match).putExtra("MatchType", matchType).putExtra("MatchT", "T20");
        activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /**
     * Tab content arrives after setup returns, so this waits up to 5000 ms for visible non-empty
     * text before reading it.
     */
    private String textOnceShown(int id) throws InterruptedException {
        assertTrue(await(5000, () -> !text(id).isEmpty()));
        return text(id);
    }

    private String text(int id) {
        TextView view = activity.findViewById(id);
        // A missing or hidden view and an empty one all read as "".
        return view == null || !view.isShown() ? "" : view.getText().toString();
    }

    private void assertMarked(View tab) {
        // Exactly the chosen tab's indicator is VISIBLE; the other three must be INVISIBLE, not
        // GONE.
        for (View indicator : new View[]{activity.liveLineView, activity.playingXiView, activity.matchOddsView, activity.statsView}) {
            assertEquals(indicator == tab ? View.VISIBLE : View.INVISIBLE, indicator.getVisibility());
        }
    }

    @Test
    public void aLiveMatchOpensItsLiveLine() throws Exception {
        // The match name is passed with surrounding spaces, and the title asserted below has none.
        open("101", " India vs Australia ", "Live");
        assertEquals("India vs Australia", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertMarked(activity.liveLineView);
        assertEquals("India vs Australia, 3rd T20", textOnceShown(R.id.tv_title));
        assertEquals("152/4", text(R.id.tv_score));
        assertEquals("IND  Wickets: 4  Overs: 17.3", text(R.id.tv_team_a));
        assertEquals("Batsman: R. Sharma 64 (41)", text(R.id.tv_batsman));
        assertEquals("Bowler: P. Cummins 3.3-0-31-1", text(R.id.tv_bowler));
        assertEquals("Last 6 balls: 1 4 0 6 W 2", text(R.id.tv_last6));
    }

    @Test
    public void anotherMatchTypeOpensPlayingXiWithoutTheLiveLineTab() throws Exception {
        // A match type other than Live hides the live line tab and opens playing XI first.
        open("103", "Pakistan vs New Zealand", "Upcoming");
        assertEquals(View.GONE, activity.liveLineLayout.getVisibility());
        assertMarked(activity.playingXiView);
        assertEquals("Pakistan", textOnceShown(R.id.tv_team_a_name));
        assertEquals("New Zealand", text(R.id.tv_team_b_name));
        // Team B's players are one per line, separated by newlines.
        assertTrue(text(R.id.tv_team_b_players).startsWith("T. Latham\nD. Conway\n"));
    }

    @Test
    public void eachTabShowsItsContent() throws Exception {
        open("101", "India vs Australia", "Live");
        activity.matchOddsLayout.performClick();
        assertMarked(activity.matchOddsView);
        assertEquals("Rate: 45-47", textOnceShown(R.id.tv_rate));
        assertEquals("Session A: 178", text(R.id.tv_session_a));
        // After switching to odds, the live line's title reads empty, because it is no longer
        // shown.
        assertEquals("", text(R.id.tv_title));

        activity.statsLayout.performClick();
        assertMarked(activity.statsView);
        assertEquals("Balls: 105", textOnceShown(R.id.tv_total_balls));
        assertEquals("Sixes: 4 - 1", text(R.id.tv_sixes));
        assertEquals("", text(R.id.tv_rate));

        activity.playingXiLayout.performClick();
        assertMarked(activity.playingXiView);
        assertEquals("India", textOnceShown(R.id.tv_team_a_name));

        activity.liveLineLayout.performClick();
        assertMarked(activity.liveLineView);
        assertEquals("152/4", textOnceShown(R.id.tv_score));
        assertEquals("", text(R.id.tv_team_a_name));
    }
}
