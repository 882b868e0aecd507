/*
 * Feeds the live match list. Match rows are bound from item_match. When the list option is "on",
 * one extra row at the end is a FrameLayout into which AdManager places a native banner. Row type
 * depends on position alone: indices below matches.size() are matches, and the one after them is
 * the ad.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import java.util.ArrayList;

/**
 * The live match list: a row per match (teams, score, status). With the config's list option "on",
 * a native ad row follows the matches, so a match's row position stays its index in matches.
 */
public class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<Match> matches;
    public final String listOption;

    public MatchAdapter(Context context, ArrayList<Match> matches, String listOption) {
        this.context = context;
        this.matches = matches;
        this.listOption = listOption;
    }

    @Override
    public int getItemCount() {
        // The comparison ignores case, and a null option gives no ad row. For example, 3 matches
        // with "ON" give 4 rows: positions 0 to 2 are matches and 3 is the ad.
        return matches.size() + ("on".equalsIgnoreCase(listOption) ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < matches.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_match, parent, false);
        } else {
            // Built in code rather than inflated. The ad is requested once, when this holder is
            // created, not on each bind.
            view = new FrameLayout(context);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            AdManager.getInstance(context).showNativeBannerAd((ViewGroup) view);
        }
        // An empty anonymous subclass because RecyclerView.ViewHolder is abstract; rows are
        // reached through itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The ad row has nothing to bind, so only match positions are filled.
        if (position < matches.size()) {
            Match match = matches.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_match_title)).setText(match.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.tv_match_score)).setText(match.getScore());
            ((TextView) holder.itemView.findViewById(R.id.tv_match_status)).setText(match.getStatus());
        }
    }
}
