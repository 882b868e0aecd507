/*
 * Sorts one fantasy match list into three groups by status and gives each group a fresh
 * FantasyMatchAdapter on Fantasy_Activity's list views. It then shows or hides the sections and
 * hides the progress bar.
 */
package unnamed;

import android.view.View;

import com.torvanor.liveline.crickettvhd.liveline.activities.Fantasy_Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills Fantasy_Activity's upcoming, live and completed lists by each match's status; the live and
 * completed sections are hidden when they have no match.
 */
public class PlayerListener {
    public final Fantasy_Activity activity;

    public PlayerListener(Fantasy_Activity activity) {
        this.activity = activity;
    }

    public void showMatches(List<MatchResponse.Detail> matches) {
        List<MatchResponse.Detail> upcoming = new ArrayList<>(), live = new ArrayList<>(), completed = new ArrayList<>();
        // Matching is exact and case-sensitive, and any other status, null included, counts as
        // upcoming. For example, statuses "live", null, "completed" and "Live" give 1 live, 1
        // completed and 2 upcoming.
        for (MatchResponse.Detail match : matches) {
            if ("live".equals(match.status)) {
                live.add(match);
            } else if ("completed".equals(match.status)) {
                completed.add(match);
            } else {
                upcoming.add(match);
            }
        }
        // New adapters replace any earlier ones, so calling this again redraws all three lists
        // from the new answer.
        activity.upcomingList.setAdapter(new FantasyMatchAdapter(activity, upcoming));
        activity.liveList.setAdapter(new FantasyMatchAdapter(activity, live));
        activity.completedList.setAdapter(new FantasyMatchAdapter(activity, completed));
        // Only the live and completed sections can hide; the upcoming list stays visible even when
        // empty.
        activity.liveLayout.setVisibility(live.isEmpty() ? View.GONE : View.VISIBLE);
        activity.completedLayout.setVisibility(completed.isEmpty() ? View.GONE : View.VISIBLE);
        // Hidden last, after all three lists are set.
        activity.progressBar.setVisibility(View.GONE);
    }
}
