/*
 * Checks ResultsFragment's paging, reached by launching the app with infoStatus off and tapping
 * StartActivity's result button. The first page holds 10 results, and each bottom pull appends the
 * next page, 10 to 20 to 25. A pull after the last result adds nothing. Results are ordered by
 * descending day, so result i has day 28 − i.
 */
package com.torvanor.liveline.crickettvhd.liveline.fragments;

import static com.torvanor.liveline.crickettvhd.StartFlow.await;
import static com.torvanor.liveline.crickettvhd.StartFlow.data;
import static com.torvanor.liveline.crickettvhd.StartFlow.launch;
import static com.torvanor.liveline.crickettvhd.StartFlow.next;
import static com.torvanor.liveline.crickettvhd.StartFlow.pull;
import static com.torvanor.liveline.crickettvhd.liveline.fragments.UpcomingMatchFragmentTest.rows;
import static com.torvanor.liveline.crickettvhd.liveline.fragments.UpcomingMatchFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvanor.liveline.crickettvhd.Activity.StartActivity;
import com.torvanor.liveline.crickettvhd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ResultsFragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    private static int size(ResultsFragment screen) {
        // The list is null until the first page arrives and counts as 0 until then.
        return screen.results == null ? 0 : screen.results.size();
    }

    @Test
    public void firstPageThenEachBottomPullAppendsTheNextPage() throws Exception {
        server = ApiServer.start(data("infoStatus", "off"), 8080);
        // With infoStatus off, the screen after launch is StartActivity; the cast fails otherwise.
        StartActivity start = (StartActivity) next(launch(true));
        start.findViewById(R.id.result).performClick();
        ResultsFragment screen = (ResultsFragment) next(start);
        assertTrue(await(5000, () -> size(screen) == 10));
        assertEquals("India won by 2 runs", text(screen.recyclerView, 0, R.id.txt_result));
        // The sample config's list option is "on": a native ad row follows the results.
        assertEquals(11, rows(screen.recyclerView));

        // A pull with true is the bottom pull that loads the next page, and the spinner must be
        // off once that page is added.
        pull(screen.swipeRefreshLayout, true);
        assertTrue(await(5000, () -> size(screen) == 20));
        assertFalse(screen.swipeRefreshLayout.isRefreshing());
        pull(screen.swipeRefreshLayout, true);
        assertTrue(await(5000, () -> size(screen) == 25));
        for (int i = 0; i < 25; i++) {
            // The day is zero-padded: i = 0 gives 28, and i = 24 gives 28 − 24 = 4, formatted
            // "04".
            assertEquals(String.format("%02d Dec 2026", 28 - i), ((unnamed.ResultItem.Result) screen.results.get(i)).matchDate);
        }

        // Past the last result a pull adds nothing.
        pull(screen.swipeRefreshLayout, true);
        // The condition is never true, so this just waits 1000 ms for any late page before the
        // count is checked; its result is ignored.
        await(1000, () -> false);
        assertEquals(25, size(screen));
    }
}
