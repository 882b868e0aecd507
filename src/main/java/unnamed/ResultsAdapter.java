/*
 * Lays out result rows from a list of objects and adds one trailing position for an ad when
 * listOption is "on" in any letter case. View type 0 marks a result row and type 1 marks the
 * trailing ad. The ad row is a bare FrameLayout that AdManager fills when the row is created, and
 * binding skips it.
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
 * Shows one finished match per row: both teams with their scores, the outcome, venue and date.
 * With the config's list option "on", a native ad row follows the results, as in the live list.
 */
public class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Typed as Object, but every element is cast to ResultItem.Result when bound, so any other
     * element type throws ClassCastException.
     */
    public ArrayList<Object> results;
    public String listOption;

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        public TextView teamOne, teamOneScore, teamTwo, teamTwoScore, result, venue;

        public ResultViewHolder(View itemView) {
            super(itemView);
            teamOne = itemView.findViewById(R.id.txt_team_one);
            teamOneScore = itemView.findViewById(R.id.txt_team_one_score);
            teamTwo = itemView.findViewById(R.id.txt_team_two);
            teamTwoScore = itemView.findViewById(R.id.txt_team_two_score);
            result = itemView.findViewById(R.id.txt_result);
            venue = itemView.findViewById(R.id.txt_venue);
        }
    }

    public ResultsAdapter(Context context, ArrayList<Object> results, String listOption) {
        this.context = context;
        this.results = results;
        this.listOption = listOption;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the results can only be the ad slot. With 5 results and the option on,
        // positions 0 to 4 are type 0 and position 5 is type 1.
        return position < results.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            FrameLayout ad = new FrameLayout(context);
            ad.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The ad is requested when the holder is created, not when it is bound. A recycled ad
            // holder therefore keeps what AdManager placed in it.
            AdManager.getInstance(context).showNativeBannerAd(ad);
            return new RecyclerView.ViewHolder(ad) {
            };
        }
        return new ResultViewHolder(LayoutInflater.from(context).inflate(R.layout.item_result, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The ad row has nothing to bind.
        if (position >= results.size()) {
            return;
        }
        ResultViewHolder holder = (ResultViewHolder) viewHolder;
        ResultItem.Result result = (ResultItem.Result) results.get(position);
        holder.teamOne.setText(result.teamOne);
        holder.teamOneScore.setText(result.teamOneScore);
        holder.teamTwo.setText(result.teamTwo);
        holder.teamTwoScore.setText(result.teamTwoScore);
        holder.result.setText(result.result);
        // Venue and date share one view, joined by a comma and a space. A null field prints as
        // "null".
        holder.venue.setText(result.venue + ", " + result.matchDate);
    }

    @Override
    public int getItemCount() {
        // Calling equalsIgnoreCase on the literal means a null option counts as off and adds no
        // row.
        return results.size() + ("on".equalsIgnoreCase(listOption) ? 1 : 0);
    }
}
