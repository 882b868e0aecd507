/*
 * Shows fantasy matches as rows, reusing the parent's list, holders and inflation but replacing
 * the binding. A click stores the match's id and status on the Fantasy_Activity, then opens
 * FantasyTeamActivity with those same two values as the "matchID" and "matchStatus" extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.torvanor.liveline.crickettvhd.liveline.activities.FantasyTeamActivity;
import com.torvanor.liveline.crickettvhd.liveline.activities.Fantasy_Activity;

import java.util.List;

/**
 * The match rows of Fantasy_Activity; a click keeps the match on the activity and opens its teams.
 */
public class FantasyMatchAdapter extends MatchListAdapter {

    public FantasyMatchAdapter(Fantasy_Activity activity, List<MatchResponse.Detail> matches) {
        // No handler object is passed because clicks go through the anonymous listener set in
        // onBindViewHolder.
        super(activity, matches, null);
    }

    @Override
    public void onBindViewHolder(MatchRowHolder holder, int position) {
        final MatchResponse.Detail match = items.get(position);
        // Here item holds the match itself, not a MatchRow as in the parent.
        holder.item = match;
        // For a title "A vs B" and a subtitle "1st T20", the row reads "A vs B, 1st T20".
        holder.nameText.setText(match.title + ", " + match.subtitle);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast holds because the constructor only accepts a Fantasy_Activity as the
                // context.
                Fantasy_Activity activity = (Fantasy_Activity) context;
                activity.matchId = match.matchId;
                activity.matchStatus = match.status;
                Intent intent = new Intent(activity, FantasyTeamActivity.class);
                intent.putExtra("matchID", activity.matchId);
                intent.putExtra("matchStatus", activity.matchStatus);
                activity.startActivity(intent);
            }
        });
    }
}
