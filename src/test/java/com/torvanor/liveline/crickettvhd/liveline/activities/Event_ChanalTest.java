/*
 * Drives the live TV flow with Robolectric against an ApiServer on port 8080, the same host and
 * port the asserted stream and web URLs point at. Each test waits in setup for the ad config to
 * load. It then opens the league list from StartActivity's live watch tile and follows a league
 * row to its channel list. From there a channel row leads to the player, the web page or a
 * no-match dialog. One test stops the server before opening the leagues to check the failure path.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import static com.torvanor.liveline.crickettvhd.StartFlow.await;
import static com.torvanor.liveline.crickettvhd.StartFlow.data;
import static com.torvanor.liveline.crickettvhd.StartFlow.launch;
import static com.torvanor.liveline.crickettvhd.StartFlow.next;
import static com.torvanor.liveline.crickettvhd.StartFlow.row;
import static com.torvanor.liveline.crickettvhd.StartFlow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.torvanor.liveline.crickettvhd.Activity.StartActivity;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import unnamed.PlayerFragment;

/** Live TV: the home menu's live watch tile, a league, its channels, and the player or web page. */
@RunWith(RobolectricTestRunner.class)
public class Event_ChanalTest {
    /**
     * Started in each setup and stopped in each teardown, so every test has its own server on port
     * 8080.
     */
    private ApiServer server;

    @Before
    public void loadConfig() throws Exception {
        // The static config list is cleared first so the wait below can only pass on a config
        // loaded by this test, not one left from an earlier test in the same run.
        AdManager.adConfigs.clear();
        server = ApiServer.start(data("adType", "off", "infoStatus", "off"), 8080);
        launch(true);
        // Setup fails if no config reaches AdManager.adConfigs within 5000 ms, rather than letting
        // the tests run without one.
        assertTrue(await(5000, () -> !AdManager.adConfigs.isEmpty()));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds a fresh StartActivity and clicks its live watch tile. It then takes the screen that
     * click opened; the cast throws if that screen is not Event_Chanal.
     */
    private static Event_Chanal openLeagues() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.live_watch).performClick();
        return (Event_Chanal) next(start);
    }

    /** The channels of the league at that row. */
    private static Chanal_Activity openChannels(int league) throws Exception {
        // The league argument is a row index in eventList, counted from 0.
        Event_Chanal leagues = openLeagues();
        row(leagues.eventList, league).performClick();
        return (Chanal_Activity) next(leagues);
    }

    @Test
    public void leaguesFromTheServerOpenTheirChannels() throws Exception {
        Event_Chanal leagues = openLeagues();
        // Row 0 is fetched and its view discarded before the count and spinner checks run.
        row(leagues.eventList, 0);
        // The server's league list has two entries, and the spinner must be off once they are
        // shown.
        assertEquals(2, leagues.eventList.getAdapter().getItemCount());
        assertFalse(leagues.swipeRefreshLayout.isRefreshing());

        row(leagues.eventList, 1).performClick();
        Chanal_Activity channels = (Chanal_Activity) next(leagues);
        // The clicked row index, 1, is passed on as eventPosition, and the second league's name
        // becomes the title.
        assertEquals(1, channels.eventPosition);
        assertEquals("Premier League", channels.titleView.getText().toString());
        RecyclerView list = channels.findViewById(R.id.event_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // League 1 has two channels, the first titled Cricket One.
        assertEquals("Cricket One", ((TextView) row(list, 0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void channelPlaysInThePlayerAndBackLeavesFullScreenThenCloses() throws Exception {
        // In league 0 the tests use row 0 for a player stream, row 2 for a web link and row 3 for
        // an empty link.
        Chanal_Activity channels = openChannels(0);
        row(channels.findViewById(R.id.event_list), 0).performClick();
        Paly_Link link = (Paly_Link) next(channels);
        // The player is the fragment held in Paly_Link's playerSection container, and the
        // channel's stream, names, logos and sizes arrive as its fields.
        PlayerFragment player = (PlayerFragment) link.getSupportFragmentManager().findFragmentById(R.id.playerSection);
        assertEquals("http://127.0.0.1:8080/live/sports1/index.m3u8", player.streamUrl);
        assertEquals("Sports HD 1", player.streamName);
        assertEquals("android.resource://com.torvanor.liveline.crickettvhd/drawable/channel_logo", player.channelLogo);
        assertEquals("android.resource://com.torvanor.liveline.crickettvhd/drawable/league_logo", player.leagueLogo);
        assertEquals(120, player.logoWidth);
        assertEquals(60, player.leagueLogoHeight);
        assertEquals(140, player.leagueLeftMargin);
        // The first media source handed to the player is an HlsMediaSource, matching the .m3u8 URL
        // above.
        assertTrue(player.player.d.sources.get(0) instanceof HlsMediaSource);
        assertTrue(await(5000, () -> player.progressBar.getVisibility() == View.GONE));

        // Order matters: the first back press only leaves full screen and keeps the activity open,
        // and only the second one finishes it.
        link.onBackPressed();
        assertFalse(link.fullScreen);
        assertFalse(link.isFinishing());
        link.onBackPressed();
        assertTrue(link.isFinishing());
    }

    @Test
    public void aRotatedPlayerScreenKeepsOnePlayer() throws Exception {
        Chanal_Activity channels = openChannels(0);
        row(channels.findViewById(R.id.event_list), 0).performClick();
        // Paly_Link is built from the intent the channel click started, so the controller owns it
        // and can recreate it.
        ActivityController<Paly_Link> link = Robolectric.buildActivity(Paly_Link.class, started(channels)).setup();
        // Recreating it as on rotation must leave exactly one fragment, the PlayerFragment, not a
        // restored one plus a newly added one.
        link.recreate();
        assertEquals(1, link.get().getSupportFragmentManager().getFragments().size());
        assertTrue(link.get().getSupportFragmentManager().findFragmentById(R.id.playerSection) instanceof PlayerFragment);
    }

    @Test
    public void webLinkOpensTheWebPage() throws Exception {
        Chanal_Activity channels = openChannels(0);
        // Row 2 is a web link, so the web screen loads that URL and asks for landscape.
        row(channels.findViewById(R.id.event_list), 2).performClick();
        Web_Activity web = (Web_Activity) next(channels);
        assertEquals("http://127.0.0.1:8080/web/sports", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, web.getRequestedOrientation());
    }

    @Test
    public void emptyLinkShowsNoMatch() throws Exception {
        Chanal_Activity channels = openChannels(0);
        // Row 3 has an empty link: a dialog with a tv_submit view shows and no screen is started.
        row(channels.findViewById(R.id.event_list), 3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.tv_submit) != null);
        assertNull(shadowOf(channels).getNextStartedActivity());
    }

    @Test
    public void serverDownStopsTheSpinnerWithAToast() throws Exception {
        // Stopping the server before the leagues open makes their request fail.
        server.stop();
        Event_Chanal leagues = openLeagues();
        // On failure a toast shows, the spinner stops and eventList never receives an adapter.
        assertTrue(await(5000, () -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(leagues.swipeRefreshLayout.isRefreshing());
        assertNull(leagues.eventList.getAdapter());
    }
}
