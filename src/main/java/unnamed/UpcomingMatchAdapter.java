/*
 * Binds each UpcomingMatch in the list to an item_upcoming_match row. Six text fields are copied
 * as they are. Glide loads the two flag images from the match's URLs, showing a flag placeholder
 * until each image loads.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvanor.liveline.crickettvhd.R;

import java.util.ArrayList;

/**
 * Shows one upcoming match per row: both teams with their flags, the venue, the match type, date
 * and time.
 */
public class UpcomingMatchAdapter extends RecyclerView.Adapter<UpcomingMatchAdapter.UpcomingViewHolder> {
    public Context context;
    /**
     * The adapter keeps this list by reference and the row count follows its size, so the adapter
     * must be notified for changes to show.
     */
    public ArrayList<UpcomingMatchesResponse.UpcomingMatch> matches;

    public static class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public ImageView teamOneFlag, teamTwoFlag;
        public TextView teamOne, teamTwo, venue, matchType, matchDate, matchTime;

        public UpcomingViewHolder(View itemView) {
            super(itemView);
            teamOneFlag = itemView.findViewById(R.id.img_team_one);
            teamTwoFlag = itemView.findViewById(R.id.img_team_two);
            teamOne = itemView.findViewById(R.id.txt_team_one);
            teamTwo = itemView.findViewById(R.id.txt_team_two);
            venue = itemView.findViewById(R.id.txt_venue);
            matchType = itemView.findViewById(R.id.txt_match_type);
            matchDate = itemView.findViewById(R.id.txt_match_date);
            matchTime = itemView.findViewById(R.id.txt_match_time);
        }
    }

    /**
     * The upcoming list has no list ads: the screen passes false for them.
     */
    public UpcomingMatchAdapter(Context context, ArrayList<UpcomingMatchesResponse.UpcomingMatch> matches, boolean listAds) {
        this.context = context;
        this.matches = matches;
    }

    @Override
    public UpcomingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, because getItemViewType is not overridden.
        return new UpcomingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_upcoming_match, parent, false));
    }

    @Override
    public void onBindViewHolder(UpcomingViewHolder holder, int position) {
        // One row per match in list order, so position indexes matches directly.
        UpcomingMatchesResponse.UpcomingMatch match = matches.get(position);
        holder.teamOne.setText(match.getTeamOne());
        holder.teamTwo.setText(match.getTeamTwo());
        holder.venue.setText(match.getVenue());
        holder.matchType.setText(match.getMatchType());
        holder.matchDate.setText(match.getMatchDate());
        holder.matchTime.setText(match.getMatchTime());
        // Loading into an ImageView cancels any earlier Glide request for that view, so a recycled
        // row does not end up showing the previous match's flag.
        Glide.with(context).load(match.getTeamOneFlag()).placeholder(R.drawable.icon_flag).into(holder.teamOneFlag);
        Glide.with(context).load(match.getTeamTwoFlag()).placeholder(R.drawable.icon_flag).into(holder.teamTwoFlag);
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }
}
