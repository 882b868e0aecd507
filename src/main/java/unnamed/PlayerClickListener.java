/*
 * Starts PlayerDetailActivity with the chosen player's id as the "playerID" extra. The adapter
 * constructors look the id up and delegate to the plain constructor, so a click uses the id of the
 * row as it was bound.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torvanor.liveline.crickettvhd.liveline.activities.PlayerDetailActivity;

/**
 * Opens the profile of the player a row was bound to, from either fantasy player adapter.
 */
public class PlayerClickListener implements View.OnClickListener {
    public final Context context;
    public final String playerId;

    public PlayerClickListener(FantasyTeamPlayerAdapter adapter, int position) {
        // position must be a valid index into adapter.players. The id is resolved now, not at
        // click time.
        this(adapter.context, adapter.players.get(position).playerId);
    }

    public PlayerClickListener(FantasyPlayerAdapter adapter, int position) {
        this(adapter.context, adapter.players.get(position).playerId);
    }

    public PlayerClickListener(Context context, String playerId) {
        this.context = context;
        this.playerId = playerId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, PlayerDetailActivity.class);
        intent.putExtra("playerID", playerId);
        context.startActivity(intent);
    }
}
