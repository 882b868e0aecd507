/*
 * Fills a RecyclerView with fantasy players, one card each, inflated from
 * item_fantasy_match_player. Each bind loads the player headshot and the team flag through
 * ImageUrlBuilder and Glide, building each image address from a prefix, the player id or team
 * code, and a suffix. It then writes the name and points, and swaps the points for upcoming points
 * when the match type marks an upcoming match. It also shows a captain or vice-captain badge.
 * Every constructor call also replaces the static NetworkUtils.cache with an empty list, so that
 * cache is shared by and cleared for every adapter made.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvanor.liveline.crickettvhd.R;

import java.util.ArrayList;
import java.util.List;

public class FantasyTeamPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position on every bind and sized by getItemCount, so it must not be null; the
     * adapter holds the caller's own list rather than a copy.
     */
    public List<FantasyTeamResponse.FantasyPlayer> players;
    public Context context;
    public OnPlayerClickListener listener;
    /**
     * Compared case-sensitively with "Upcomingmatch" and "upcoming" on every bind, so it must not
     * be null.
     */
    public String matchType;

    public class FantasyPlayerViewHolder extends RecyclerView.ViewHolder {

        public ImageView teamImage;
        public ImageView playerImage;
        public TextView nameText;
        public TextView pointsText;
        public TextView creditsText;
        public CardView  positionCard;
        public TextView  positionText;

        public FantasyPlayerViewHolder(View itemView) {
            super(itemView);

            playerImage  = itemView.findViewById(R.id.img_player);
            teamImage = itemView.findViewById(R.id.img_team);
            nameText = itemView.findViewById(R.id.txt_player);
            pointsText = itemView.findViewById(R.id.txt_point);
            // Label shown with the points; it is set to "Credits" only for upcoming matches.
            creditsText = itemView.findViewById(R.id.txt);
            positionText = itemView.findViewById(R.id.txt_position);
            positionCard = itemView.findViewById(R.id.card_position);
        }
    }

    public FantasyTeamPlayerAdapter(Context context, List<FantasyTeamResponse.FantasyPlayer> players, String matchType, OnPlayerClickListener listener) {
        this.context = context;
        this.players = players;
        this.listener = listener;
        this.matchType = matchType;
        // Every new adapter starts with an empty shared cache
        NetworkUtils.cache = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        // Row count follows the list directly; an empty list shows no rows.
        return players.size ();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever creates FantasyPlayerViewHolder,
        // since the adapter uses a single view type.
        FantasyPlayerViewHolder fantasyPlayerViewHolder = (FantasyPlayerViewHolder) holder;

       // Used as both placeholder and error image for the headshot; the flag request is given
       // icon_flag and no separate error image.
       int defaultPlayerRes = R.drawable.player_dummy;

        // Load player image using custom ImageUrlBuilder
        ImageUrlBuilder.buildRequest(
                new StringBuilder("https://images.cricket.com/players/"),
                players.get(position).playerId,
                "_headshot_safari.png",
                Glide.with(context),
                R.drawable.player_dummy)
                .error(defaultPlayerRes)
                .into(fantasyPlayerViewHolder.playerImage);

// Load team image using custom ImageUrlBuilder
        ImageUrlBuilder.buildRequest(
                new StringBuilder("https://images.cricket.com/teams/"),
                players.get(position).teamCode,
                "_flag_safari.png",
                Glide.with(context),
                R.drawable.icon_flag)
                .into(fantasyPlayerViewHolder.teamImage);

        fantasyPlayerViewHolder.nameText.setText(players.get(position).name);
        // A null typeface resets the name to the default typeface.
        fantasyPlayerViewHolder.nameText.setTypeface(null);
        // Points are written first and replaced just below when the match is upcoming.
        fantasyPlayerViewHolder.pointsText.setText(players.get(position).points);

        // For example "upcoming" shows upcomingPoints with the label "Credits", while "Upcoming"
        // matches neither string and keeps the points.
        if (matchType.equals("Upcomingmatch") || matchType.equals("upcoming")) {
            fantasyPlayerViewHolder.pointsText.setText(players.get(position).upcomingPoints);
            fantasyPlayerViewHolder.creditsText.setText("Credits");
        }

        // Flags are the string "1", and captain is checked first, so a player flagged as both
        // shows "C"; the GONE branch hides a badge left on a recycled holder.
        if (players.get(position).captain.equals("1")) {
            fantasyPlayerViewHolder.positionCard.setVisibility(View.VISIBLE);
            fantasyPlayerViewHolder.positionText.setText("C");
        } else if (players.get(position).viceCaptain.equals("1")) {
            fantasyPlayerViewHolder.positionCard.setVisibility(View.VISIBLE);
            fantasyPlayerViewHolder.positionText.setText("VC");
        } else {
            fantasyPlayerViewHolder.positionCard.setVisibility(View.GONE);
        }
        // The click listener receives this adapter and the position as it was at bind time.
        fantasyPlayerViewHolder.itemView.setOnClickListener(new PlayerClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets RecyclerView add the view itself
        // while the parent's layout params still apply.
        return new FantasyPlayerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fantasy_match_player, parent, false));
    }

    /**
     * Declares no methods.
     */
    public interface OnPlayerClickListener {}
}
