/*
 * Click handler for a match row. It finds the team name at the row's position in the adapter and
 * stores it on the owning activity. It then opens the fantasy match screen, passing the match id,
 * that team name and the match status as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.torvanor.liveline.crickettvhd.liveline.activities.FantasyMatchActivity;
import com.torvanor.liveline.crickettvhd.liveline.activities.MatchListController;

public class FantasyTeamClickListener implements View.OnClickListener {
    
    public final MatchRowHolder holder;
    
    public FantasyTeamClickListener(final MatchRowHolder holder) {
    	this.holder = holder;
    }
    
    @Override
    public void onClick(final View view) {
        final MatchRow row = (MatchRow)holder.item;
        final MatchListAdapter adapter = row.adapter;
        final MatchListAdapter.OnMatchClickListener listener = adapter.listener;
        final String teamName = adapter.items.get(row.position).teamName;
        // The adapter's listener must be the controller's ClickHandler; any other listener type
        // throws ClassCastException on click.
        final MatchListController.ClickHandler handler = (MatchListController.ClickHandler)listener;
        handler.owner.activity.fantasyTeamName = teamName;
        final Intent intent = new Intent(handler.owner.activity, FantasyMatchActivity.class);
        intent.putExtra("matchID", handler.owner.activity.matchId);
        intent.putExtra("fantasyTeamName", handler.owner.activity.fantasyTeamName);
        intent.putExtra("matchStatus", handler.owner.activity.matchStatus);
        handler.owner.activity.startActivity(intent);
    }
}
