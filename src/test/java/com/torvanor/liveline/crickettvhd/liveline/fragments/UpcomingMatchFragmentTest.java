/*
 * Tests the upcoming-matches screen against a local ApiServer that serves a data folder. Each test
 * calls open, which starts the server, launches StartActivity and clicks its upcoming tile, then
 * uses await to wait until the list or a toast shows the outcome. text reads rows by building and
 * binding a throwaway view holder rather than reading what is on screen, and rows counts adapter
 * items, giving zero while no adapter is set. A reload is driven by rewriting upcoming.json in the
 * served folder and then calling pull on the swipe layout. The server field is shared with the
 * @After hook, which stops the server unless a test has already stopped it and set the field to
 * null.
 */
package com.torvanor.liveline.crickettvhd.liveline.fragments;

import static com.torvanor.liveline.crickettvhd.StartFlow.await;
import static com.torvanor.liveline.crickettvhd.StartFlow.data;
import static com.torvanor.liveline.crickettvhd.StartFlow.launch;
import static com.torvanor.liveline.crickettvhd.StartFlow.next;
import static com.torvanor.liveline.crickettvhd.StartFlow.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvanor.liveline.crickettvhd.Activity.StartActivity;
import com.torvanor.liveline.crickettvhd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UpcomingMatchFragmentTest {
    /**
     * Set by open. A test that stops the server itself must set this to null, as
     * withoutAnAnswerTheScreenSaysWhy does, so that stopServer skips it.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The server is started before launch. The result of next(start) is cast, so the test fails
     * with ClassCastException if the upcoming click opened anything other than this fragment.
     */
    private UpcomingMatchFragment open(Path data) throws Exception {
        server = ApiServer.start(data, 8080);
        StartActivity start = (StartActivity) next(launch(true));
        start.findViewById(R.id.upcoming).performClick();
        return (UpcomingMatchFragment) next(start);
    }

    /** The text of a view in row n of the list, as its adapter binds it. */
    @SuppressWarnings("unchecked")
    public static String text(RecyclerView list, int n, int id) {
        // A fresh holder is created and bound on every call, so the adapter's text for row n is
        // available even if RecyclerView never laid that row out. n goes straight to the adapter,
        // so it must be a valid position.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(n));
        adapter.bindViewHolder(holder, n);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    public static int rows(RecyclerView list) {
        // Giving zero before the adapter is set lets await poll from the moment the screen opens
        // without a NullPointerException.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void rowsComeFromTheServerAndAPullReloadsThem() throws Exception {
        Path data = data("infoStatus", "off");
        UpcomingMatchFragment screen = open(data);
        // Six rows is what the served data holds before upcoming.json is rewritten below.
        assertTrue(await(5000, () -> rows(screen.recyclerView) == 6));
        assertEquals("India", text(screen.recyclerView, 0, R.id.txt_team_one));
        assertEquals("Australia", text(screen.recyclerView, 0, R.id.txt_team_two));
        assertEquals("London", text(screen.recyclerView, 1, R.id.txt_venue));
        assertEquals("Test", text(screen.recyclerView, 2, R.id.txt_match_type));
        assertFalse(screen.swipeRefreshLayout.isRefreshing());

        // The JSON uses unquoted keys and single quotes, and the test expects the app to accept
        // it. Overwriting the file in the served folder is what gives the next request new
        // content.
        Files.writeString(data.resolve("upcoming.json"), "{success: true, data: [{teamOne: 'Nepal', teamTwo: 'Oman', matchTime: '10:00 AM'}]}");
        pull(screen.swipeRefreshLayout, false);
        assertTrue(await(5000, () -> rows(screen.recyclerView) == 1));
        assertEquals("Nepal", text(screen.recyclerView, 0, R.id.txt_team_one));
        assertEquals("10:00 AM", text(screen.recyclerView, 0, R.id.txt_match_time));
        // The refresh spinner must stop after a pull-triggered reload too, not only after the
        // first load.
        assertFalse(screen.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void aReplyThatReportsFailureShowsTheApiError() throws Exception {
        Path data = data("infoStatus", "off");
        // This is written before open, so the very first request already gets success false.
        Files.writeString(data.resolve("upcoming.json"), "{success: false, data: []}");
        UpcomingMatchFragment screen = open(data);
        // The toast is compared with the string resource rather than literal text, so the check
        // does not depend on the message wording.
        assertTrue(await(5000, () -> screen.getString(R.string.api_error).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, rows(screen.recyclerView));
        assertFalse(screen.swipeRefreshLayout.isRefreshing());

        // The later reply, successful but empty, is only checked to end the refresh. Its row count
        // is not asserted.
        Files.writeString(data.resolve("upcoming.json"), "{success: true, data: []}");
        pull(screen.swipeRefreshLayout, false);
        assertTrue(await(5000, () -> !screen.swipeRefreshLayout.isRefreshing()));
    }

    @Test
    public void withoutAnAnswerTheScreenSaysWhy() throws Exception {
        UpcomingMatchFragment screen = open(data("infoStatus", "off"));
        assertTrue(await(5000, () -> rows(screen.recyclerView) == 6));

        // Stopping the server leaves the network up, so the reload reaches no server. This is the
        // weak-connection case, which the no-network case below is told apart from.
        server.stop();
        server = null;
        pull(screen.swipeRefreshLayout, false);
        assertTrue(await(5000, () -> screen.getString(R.string.inter_conn_weak).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.swipeRefreshLayout.isRefreshing());
        // A failed reload keeps the six rows that were already shown.
        assertEquals(6, rows(screen.recyclerView));

        ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app is expected to show no_internet. That toast is asserted
        // without await, so it must already be shown when pull returns.
        shadowOf(network).setActiveNetworkInfo(null);
        pull(screen.swipeRefreshLayout, false);
        assertEquals(screen.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.swipeRefreshLayout.isRefreshing());
    }
}
