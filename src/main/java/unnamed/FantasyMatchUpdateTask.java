/*
 * Fills a fantasy match screen from the first details entry of a match: it sets a new player
 * adapter, a title of the form "title, subtitle", the live indicator and a status line. Nothing
 * changes when the match, its details list or that list's entries are missing.
 */
package unnamed;

import android.view.View;

import com.torvanor.liveline.crickettvhd.liveline.activities.FantasyMatchActivity;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class FantasyMatchUpdateTask implements Runnable {
    public final FantasyMatchActivity activity;
    public final MatchResponse.MatchInfo matchData;

    // Constructor to pass the data and activity context
    public FantasyMatchUpdateTask(FantasyMatchActivity activity, MatchResponse.MatchInfo matchData) {
        this.activity = activity;
        this.matchData = matchData;
    }

    @Override
    public void run() {
        // UI update logic here
        if (matchData != null && matchData.details != null && !matchData.details.isEmpty()) {
            activity.adapter = new FantasyTeamPlayerAdapter(activity, matchData.details.get(0).players, activity.matchStatus, null);
            activity.recyclerView.setAdapter(activity.adapter);

            activity.titleView.setText(matchData.details.get(0).title + ", " + matchData.details.get(0).subtitle);

            String status = matchData.details.get(0).status;
            String completedText = matchData.details.get(0).completedText;
            String startTime = matchData.details.get(0).startTime;
            String liveText = matchData.details.get(0).liveText;

            // Only the live state shows the indicator; any other status hides it.
            activity.liveIndicator.setVisibility(status.equals("live") ? View.VISIBLE : View.GONE);
                // The status text depends on the status string: live and completed show their
                // prepared texts, upcoming shows the formatted start time, and any other value is
                // shown as it is.
                if (status.equals("live")) {
                        activity.statusView.setText(liveText);
                }
                    else if (status.equals("completed")) {
                        activity.statusView.setText(completedText);
                    }
                    else if (status.equals("upcoming")) {
                        // startTime is parsed as epoch milliseconds and printed in UTC as the day,
                        // the full month name and 12-hour time with AM/PM; a non-numeric value
                        // throws NumberFormatException.
                        activity.statusView.setText(String.format("%s",new SimpleDateFormat("dd LLLL hh:mm a") {{
                            setTimeZone(TimeZone.getTimeZone("UTC"));
                        }}.format(Long.parseLong(startTime))));
                    }
                    else {
                        activity.statusView.setText(status);
                    }
        }
    }
}
