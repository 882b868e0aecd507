/*
 * Binds fantasy players to cards in a RecyclerView. Each card loads a headshot and a team flag
 * through Glide, using URLs built from the player and team ids. It shows the name and either
 * points or, for upcoming matches, credits, and marks a captain or vice-captain. A tap goes to a
 * PlayerClickListener given the adapter and position.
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
import com.bumptech.glide.RequestManager;
import com.torvanor.liveline.crickettvhd.R;

import java.util.ArrayList;
import java.util.List;

public class FantasyPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<FantasyData.Player> players;
    public OnPlayerClickListener listener;
    /**
     * Compared exactly with "Upcomingmatch" and "upcoming", so any other value shows points. It
     * must be non-null, since equals is called on it.
     */
    public String matchType;

    public class PlayerViewHolder extends RecyclerView.ViewHolder {
        public ImageView playerImage;
        public ImageView teamImage;
        public TextView nameText;
        public TextView pointsText;
        public TextView creditsText;
        public TextView positionText;
        public CardView positionCard;

        public PlayerViewHolder(View view) {
            super(view);
            this.playerImage = view.findViewById(R.id.img_player);
            this.teamImage = view.findViewById(R.id.img_team);
            this.nameText = view.findViewById(R.id.txt_player);
            this.pointsText = view.findViewById(R.id.txt_point);
            this.creditsText = view.findViewById(R.id.txt);
            this.positionText = view.findViewById(R.id.txt_position);
            this.positionCard = view.findViewById(R.id.card_position);
        }
    }

    public interface OnPlayerClickListener {
    }

    public FantasyPlayerAdapter(Context context, List<FantasyData.Player> players, String matchType, OnPlayerClickListener listener) {
        this.context = context;
        this.players = players;
        this.listener = listener;
        this.matchType = matchType;
        // Creating an adapter replaces the shared NetworkUtils.playerList with a new empty list,
        // dropping whatever it held.
        NetworkUtils.playerList = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.players.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        // onCreateViewHolder always returns a PlayerViewHolder, so this cast holds.
        PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
        RequestManager requestManager = Glide.with(context);
        // The URL is the base path, then playerId, then the suffix. player_dummy is passed to the
        // builder and is also set as the error image.
        ImageUrlBuilder.buildRequest(new StringBuilder("https://images.cricket.com/players/"),
                players.get(position).playerId, "_headshot_safari.png", requestManager, R.drawable.player_dummy)
                .error(R.drawable.player_dummy)
                .into(playerViewHolder.playerImage);
        RequestManager requestManager2 = Glide.with(context);
        ImageUrlBuilder.buildRequest(new StringBuilder("https://images.cricket.com/teams/"),
                players.get(position).teamId, "_flag_safari.png", requestManager2, R.drawable.icon_flag)
                .into(playerViewHolder.teamImage);
        playerViewHolder.nameText.setText(players.get(position).name);
        playerViewHolder.nameText.setTypeface(null);
        playerViewHolder.pointsText.setText(players.get(position).points);
        // Points are set first and then overwritten with credits for upcoming matches. creditsText
        // is changed only in this branch.
        if (matchType.equals("Upcomingmatch") || matchType.equals("upcoming")) {
            playerViewHolder.pointsText.setText(players.get(position).credits);
            playerViewHolder.creditsText.setText("Credits");
        }
        // If both flags are "1", the captain wins. With neither flag, the badge card is set to
        // GONE so it takes no space. Both fields must be non-null.
        if (players.get(position).captain.equals("1")) {
            playerViewHolder.positionCard.setVisibility(View.VISIBLE);
            playerViewHolder.positionText.setText("C");
        } else if (players.get(position).viceCaptain.equals("1")) {
            playerViewHolder.positionCard.setVisibility(View.VISIBLE);
            playerViewHolder.positionText.setText("VC");
        } else {
            playerViewHolder.positionCard.setVisibility(View.GONE);
        }
        // A new listener is made on each bind so it captures the position bound now.
        playerViewHolder.itemView.setOnClickListener(new PlayerClickListener(this, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. Parent is still
        // passed so the layout params in the item layout take effect.
        return new PlayerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fantasy_match_player, parent, false));
    }
}
