/*
 * Walks the record corner: it opens Record_cornerActivity from StartActivity's record tile, then
 * clicks the ten stat tiles in order. For each tile it checks the Record_DataActivity that opens,
 * namely its title and ten rows ranked 01 to 10, and for the last tile also some names and a
 * value. It then taps the Back labels to finish both screens. backLabel is public and static, and
 * it finds the label the user sees as the second child of the back view's parent.
 */
package com.torvanor.liveline.crickettvhd.sqadew.Activity;

import static com.torvanor.liveline.crickettvhd.StartFlow.data;
import static com.torvanor.liveline.crickettvhd.StartFlow.launch;
import static com.torvanor.liveline.crickettvhd.StartFlow.next;
import static com.torvanor.liveline.crickettvhd.StartFlow.tap;
import static com.torvanor.liveline.crickettvhd.liveline.fragments.UpcomingMatchFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvanor.liveline.crickettvhd.Activity.StartActivity;
import com.torvanor.liveline.crickettvhd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class Record_cornerActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void eachTileOpensItsTableAfterTheInterstitial() throws Exception {
        server = ApiServer.start(data("infoStatus", "off"), 8080);
        StartActivity start = (StartActivity) next(launch(true));
        start.findViewById(R.id.record).performClick();
        Record_cornerActivity corner = (Record_cornerActivity) next(start);

        // tiles and titles are parallel arrays: index t pairs a tile id with the title its table
        // must show, so a new tile must be added to both at the same position.
        int[] tiles = {R.id.run, R.id.sixes, R.id.scores, R.id.srate, R.id.fifties, R.id.centuries, R.id.ffifties, R.id.fcenturies, R.id.wickets, R.id.economy};
        String[] titles = {"Most Run", "Most Sixes", "Highest Scores", "Best Batting Strike Rate", "Most Fifties", "Most Centuries", "Fastest Fifties", "Fastest Centuries", "Most Wickets", "Best Bowling Economy"};
        for (int t = 0; t < tiles.length; t++) {
            corner.findViewById(tiles[t]).performClick();
            Record_DataActivity table = (Record_DataActivity) next(corner);
            assertEquals(titles[t], ((TextView) table.findViewById(R.id.ttl)).getText().toString());
            assertEquals(10, table.recyclerView.getAdapter().getItemCount());
            for (int row = 0; row < 10; row++) {
                // Ranks are zero-padded to two digits: row 0 gives "01" and row 9 gives "10".
                assertEquals(String.format("%02d", row + 1), text(table.recyclerView, row, R.id.txt_rank));
            }
            // Only the last tile, Best Bowling Economy, has its rows checked in detail and is
            // closed through its Back label. The earlier tables are not finished.
            if (t == 9) {
                assertEquals("Economy", ((TextView) table.findViewById(R.id.recordName_txt)).getText().toString());
                assertEquals("Rashid Khan", text(table.recyclerView, 0, R.id.txt_name));
                assertEquals("Jayant Yadav", text(table.recyclerView, 9, R.id.txt_name));
                assertEquals("6.87", text(table.recyclerView, 9, R.id.txt_value));
                tap(backLabel(table.findViewById(R.id.back)));
                assertTrue(table.isFinishing());
            }
        }
        tap(backLabel(corner.back));
        assertTrue(corner.isFinishing());
    }

    /** The "Back" label the user sees over the listened view. */
    public static View backLabel(View back) {
        // The label is found by position, so a layout change that moves it away from index 1 of
        // the parent breaks every caller.
        return ((ViewGroup) back.getParent()).getChildAt(1);
    }
}
