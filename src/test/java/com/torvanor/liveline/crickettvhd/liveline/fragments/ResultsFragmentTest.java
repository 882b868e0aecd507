package com.torvanor.liveline.crickettvhd.liveline.fragments;

import static com.torvanor.liveline.crickettvhd.StartFlow.await;
import static com.torvanor.liveline.crickettvhd.StartFlow.data;
import static com.torvanor.liveline.crickettvhd.StartFlow.launch;
import static com.torvanor.liveline.crickettvhd.StartFlow.next;
import static com.torvanor.liveline.crickettvhd.liveline.fragments.UpcomingMatchFragmentTest.rows;
import static com.torvanor.liveline.crickettvhd.liveline.fragments.UpcomingMatchFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.torvanor.liveline.crickettvhd.Activity.StartActivity;
import com.torvanor.liveline.crickettvhd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ResultsFragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    private static int size(ResultsFragment screen) {
        return screen.results == null ? 0 : screen.results.size();
    }

    /** A pull from the bottom: the layout calls its listener once the pulled spinner has settled. */
    private static void pullFromBottom(ResultsFragment screen) {
        screen.swipeRefreshLayout.setRefreshing(true);
        ((SwipyRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(screen.swipeRefreshLayout, "mListener")).onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
    }

    @Test
    public void firstPageThenEachBottomPullAppendsTheNextPage() throws Exception {
        server = ApiServer.start(data("infoStatus", "off"), 8080);
        StartActivity start = (StartActivity) next(launch(true));
        start.findViewById(R.id.result).performClick();
        ResultsFragment screen = (ResultsFragment) next(start);
        assertTrue(await(5000, () -> size(screen) == 10));
        assertEquals("India won by 2 runs", text(screen.recyclerView, 0, R.id.txt_result));
        // The sample config's list option is "on": a native ad row follows the results.
        assertEquals(11, rows(screen.recyclerView));

        pullFromBottom(screen);
        assertTrue(await(5000, () -> size(screen) == 20));
        assertFalse(screen.swipeRefreshLayout.isRefreshing());
        pullFromBottom(screen);
        assertTrue(await(5000, () -> size(screen) == 25));
        for (int i = 0; i < 25; i++) {
            assertEquals(String.valueOf(i + 1), ((unnamed.ResultItem.Result) screen.results.get(i)).matchId);
        }

        // Past the last result a pull adds nothing.
        pullFromBottom(screen);
        await(1000, () -> false);
        assertEquals(25, size(screen));
    }
}
