/*
 * Handles taps from a RecyclerTouchListener on the live match list. A position inside the
 * fragment's matches list opens HomeActivity with that match's id, title, type and format as
 * extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.torvanor.liveline.crickettvhd.liveline.activities.HomeActivity;
import com.torvanor.liveline.crickettvhd.liveline.fragments.MultipleMatchFragment;

/**
 * A tap on a live match row opens its detail screen; a tap on the ad row does nothing.
 */
public class LiveMatchClickListener implements RecyclerTouchListener.ClickListener {
    public final MultipleMatchFragment fragment;

    public LiveMatchClickListener(MultipleMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int position) {
        // Positions at or past matches.size() belong to the trailing ad row, and a negative
        // position names no row, so both are ignored. For example, with 3 matches a tap at
        // position 3 starts nothing.
        if (position >= 0 && position < fragment.matches.size()) {
            Match match = fragment.matches.get(position);
            fragment.startActivity(new Intent(fragment, HomeActivity.class)
                    .putExtra("MatchId", match.getMatchId())
                    .putExtra("Match", match.getTitle())
                    .putExtra("MatchType", match.getMatchType())
                    .putExtra("MatchT", match.getMatchT()));
        }
    }
}
