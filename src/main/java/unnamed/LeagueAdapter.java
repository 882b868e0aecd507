/*
 * Lists leagues by name from EventResponse items, one item_league row each. Tapping a row starts
 * Chanal_Activity with the row's position as "event_position" and the league name as "league",
 * both taken when the row was bound.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvanor.liveline.crickettvhd.R;
import com.torvanor.liveline.crickettvhd.liveline.activities.Chanal_Activity;

import java.util.List;

/**
 * A row per league; a tap opens Chanal_Activity on that league's channels.
 */
public class LeagueAdapter extends RecyclerView.Adapter<LeagueAdapter.LeagueViewHolder> {
    public final List<EventResponse> leagues;
    public final Context context;

    public static class LeagueViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public LeagueViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.title);
        }
    }

    public LeagueAdapter(List<EventResponse> leagues, Context context) {
        this.leagues = leagues;
        this.context = context;
    }

    @Override
    public LeagueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here, since RecyclerView attaches it to the parent on its own.
        return new LeagueViewHolder(LayoutInflater.from(context).inflate(R.layout.item_league, parent, false));
    }

    @Override
    public void onBindViewHolder(LeagueViewHolder holder, int position) {
        // The name is read once and captured by the lambda, so the click sends the same name the
        // row shows.
        String league = leagues.get(position).getLeague();
        holder.nameText.setText(league);
        // The lambda captures this bind's position. Each bind sets a fresh listener, so a recycled
        // row sends its current index.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, Chanal_Activity.class)
                .putExtra("event_position", position)
                .putExtra("league", league)));
    }

    @Override
    public int getItemCount() {
        return leagues.size();
    }
}
