/*
 * Walks the fantasy screens with Robolectric. Fantasy_Activity lists matches in upcoming, live and
 * completed sections, and a live match opens FantasyTeamActivity with its teams. A team opens
 * FantasyMatchActivity with its players, and a player opens PlayerDetailActivity. Each test that
 * needs data serves a directory from ApiServer on port 8080 and builds each screen directly from
 * the intent the previous screen started, so the extras travel as in the app. The no-network test
 * starts no server, which is why teardown checks for null.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import static com.torvanor.liveline.crickettvhd.StartFlow.await;
import static com.torvanor.liveline.crickettvhd.StartFlow.row;
import static com.torvanor.liveline.crickettvhd.StartFlow.tap;
import static com.torvanor.liveline.crickettvhd.sqadew.Activity.Record_cornerActivityTest.backLabel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.torvanor.liveline.crickettvhd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FantasyTest {
    /**
     * Null when a test never calls serve.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private void serve(String data) throws Exception {
        // The relative path is resolved against the working directory before the server reads it.
        server = ApiServer.start(Paths.get(data).toAbsolutePath(), 8080);
    }

    /**
     * Throws if the id is missing from the view or is not a TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Clicks the view and starts the screen it asked for. */
    private static <T extends Activity> T open(Activity from, View view, Class<T> screen) {
        // The click must start the given screen. The intent is taken off the started queue and the
        // screen is built from that same intent, so extras such as matchID reach it. If nothing
        // started, next is null and the assert throws.
        view.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void matchToTeamToPlayersToProfile() throws Exception {
        serve("stubs/server/data");
        Fantasy_Activity fantasy = Robolectric.buildActivity(Fantasy_Activity.class).setup().get();
        assertEquals("Kings vs Hawks, 2nd T20", text(row(fantasy.upcomingList, 0), R.id.txt_name));
        assertEquals("Hawks vs Kings, 1st ODI", text(row(fantasy.completedList, 0), R.id.txt_name));
        // The progress bar is hidden once the three lists are filled.
        assertEquals(View.GONE, fantasy.progressBar.getVisibility());

        FantasyTeamActivity teams = open(fantasy, row(fantasy.liveList, 0), FantasyTeamActivity.class);
        // The live row's extras carry match 101 and the status live into the team screen.
        assertEquals("101", teams.matchId);
        assertEquals("live", teams.matchStatus);
        assertEquals("Power Picks", text(row(teams.teamList, 0), R.id.txt_name));
        assertEquals("Hawk Eyes", text(row(teams.teamList, 1), R.id.txt_name));

        FantasyMatchActivity players = open(teams, row(teams.teamList, 0), FantasyMatchActivity.class);
        assertEquals("Power Picks", players.fantasyTeamName);
        View captain = row(players.recyclerView, 0);
        assertEquals("Hawks vs Kings, 1st T20", players.titleView.getText().toString());
        assertEquals("Hawks 142/3 (16.2 ov)", players.statusView.getText().toString());
        // The live indicator shows for a live match, while the upcoming test expects it gone.
        assertEquals(View.VISIBLE, players.liveIndicator.getVisibility());
        assertEquals("Arjun Mehra", text(captain, R.id.txt_player));
        assertEquals("62", text(captain, R.id.txt_point));
        // Rows 0 and 2 carry the captain and vice captain badges; row 1 has no badge, so its
        // card_position view is GONE.
        assertEquals("C", text(captain, R.id.txt_position));
        assertEquals("VC", text(row(players.recyclerView, 2), R.id.txt_position));
        assertEquals(View.GONE, row(players.recyclerView, 1).findViewById(R.id.card_position).getVisibility());

        PlayerDetailActivity detail = open(players, captain, PlayerDetailActivity.class);
        // The profile loads after the screen is built, so the test waits up to 5000 ms for a
        // non-empty name.
        assertTrue(await(5000, () -> detail.nameText.getText().length() > 0));
        assertEquals("Arjun Mehra", detail.nameText.getText().toString());
        assertEquals("29 years", detail.ageText.getText().toString());
        assertEquals("Hawkland", detail.countryText.getText().toString());
        assertEquals("Right-hand bat", detail.battingStyleText.getText().toString());
        assertEquals("Right-arm off break", detail.bowlingStyleText.getText().toString());
        tap(backLabel(detail.findViewById(R.id.img_back)));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void emptySectionsAreHidden() throws Exception {
        serve("src/test/resources/fantasy");
        Fantasy_Activity fantasy = Robolectric.buildActivity(Fantasy_Activity.class).setup().get();
        // With this data set only the upcoming list has rows, so the live and completed layouts
        // are hidden.
        row(fantasy.upcomingList, 0);
        assertEquals(View.GONE, fantasy.liveLayout.getVisibility());
        assertEquals(View.GONE, fantasy.completedLayout.getVisibility());
    }

    @Test
    public void upcomingTeamShowsCreditsAndStartTime() throws Exception {
        serve("stubs/server/data");
        // The screen is opened directly with the three extras it reads: match id, team name and
        // status.
        Intent intent = new Intent().putExtra("matchID", "102").putExtra("fantasyTeamName", "Kings Corner").putExtra("matchStatus", "upcoming");
        FantasyMatchActivity players = Robolectric.buildActivity(FantasyMatchActivity.class, intent).setup().get();
        View first = row(players.recyclerView, 0);
        // For an upcoming match a row shows credits instead of points, and the status line shows
        // the start time instead of a score.
        assertEquals("10", text(first, R.id.txt_point));
        assertEquals("Credits", text(first, R.id.txt));
        assertEquals("02 January 12:00 AM", players.statusView.getText().toString());
        assertEquals(View.GONE, players.liveIndicator.getVisibility());
    }

    @Test
    public void unknownPlayerShowsTheError() throws Exception {
        serve("stubs/server/data");
        // The server has no player with this id, so the api_error toast shows and the name stays
        // empty.
        Intent intent = new Intent().putExtra("playerID", "nobody");
        PlayerDetailActivity detail = Robolectric.buildActivity(PlayerDetailActivity.class, intent).setup().get();
        String error = detail.getString(R.string.api_error);
        assertTrue(await(5000, () -> error.equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", detail.nameText.getText().toString());
    }

    @Test
    public void noNetworkShowsTheToast() {
        Context app = RuntimeEnvironment.getApplication();
        // Clearing the active network makes Fantasy_Activity show the toast on create and never
        // give liveList an adapter.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Fantasy_Activity fantasy = Robolectric.buildActivity(Fantasy_Activity.class).setup().get();
        assertEquals("Please turn on internet", ShadowToast.getTextOfLatestToast());
        assertNull(fantasy.liveList.getAdapter());
    }
}
