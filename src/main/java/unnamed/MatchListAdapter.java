/*
 * Shows the fantasy teams of a match, one item_fantasy_row per Detail, with the team name as the
 * row text. Each bind stores a MatchRow of this adapter and the position on the holder, then gives
 * the holder to FantasyTeamClickListener. FantasyMatchAdapter subclasses this and replaces only
 * the binding.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvanor.liveline.crickettvhd.R;

import java.util.List;

/**
 * The team rows of FantasyTeamActivity; a click opens the team's players through FantasyTeamClickListener.
 */
public class MatchListAdapter extends RecyclerView.Adapter<MatchRowHolder> {
    public final Context context;
    public final List<MatchResponse.Detail> items;
    /**
     * May be null; FantasyMatchAdapter passes null.
     */
    public final OnMatchClickListener listener;

    /**
     * Declares no methods; FantasyTeamClickListener casts it to the handler it is.
     */
    public interface OnMatchClickListener {
    }

    public MatchListAdapter(Context context, List<MatchResponse.Detail> items, OnMatchClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MatchRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MatchRowHolder(LayoutInflater.from(context).inflate(R.layout.item_fantasy_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MatchRowHolder holder, int position) {
        // Replaced on every bind, so a recycled holder points at the row it now shows rather than
        // an earlier one.
        holder.item = new MatchRow(this, position);
        holder.nameText.setText(items.get(position).teamName);
        // The listener receives the holder, whose item was set just above.
        holder.itemView.setOnClickListener(new FantasyTeamClickListener(holder));
    }
}
