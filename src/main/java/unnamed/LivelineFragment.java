/*
 * Builds the live-line screen for the match open in HomeActivity. of() stores which section to
 * reveal. onCreateView inflates the layout, makes that section visible and requests the feed for
 * HomeActivity.matchId. When the answer arrives, the first feed entry is written into every
 * labelled text view of the layout, whichever section is showing.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;
import com.torvanor.liveline.crickettvhd.liveline.activities.HomeActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The open match's live-line feed from the server. It shows one section of the feed: the live
 * line (the default), the match odds (rate and sessions) or the stats (balls, fours and sixes).
 */
public class LivelineFragment extends Fragment {

    /** The fragment for one section, given by its group's id in the layout. */
    public static LivelineFragment of(int section) {
        LivelineFragment fragment = new LivelineFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle so the value survives the system recreating the fragment.
        args.putInt("section", section);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_liveline, container, false);
        // Without arguments the live line section is shown. The stored int is used directly as a
        // view id, so it must name a view inside fragment_liveline.
        view.findViewById(getArguments() == null ? R.id.liveline_section : getArguments().getInt("section")).setVisibility(View.VISIBLE);
        // The feed's base URL comes from the first ad config. With no configs loaded, no request
        // is made and the views keep their layout text.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            BaseActivity.createApi(AdManager.adConfigs.get(0).getBaseUrl()).getLiveLine(HomeActivity.matchId).enqueue(new Callback<List<LiveLineFeed>>() {
                @Override
                public void onResponse(Call<List<LiveLineFeed>> call, Response<List<LiveLineFeed>> response) {
                    // Only the first entry is used; a null or empty body leaves the views
                    // unchanged.
                    if (response.body() != null && !response.body().isEmpty()) {
                        LiveLineFeed feed = response.body().get(0);
                        show(view, R.id.tv_title, "", feed.getTitle());
                        show(view, R.id.tv_score, "", feed.getScore());
                        // For team "IND", wickets "3" and overs "12.4" this gives "IND  Wickets: 3
                        // Overs: 12.4". Only the overs value goes through show's null handling.
                        show(view, R.id.tv_team_a, feed.getTeamA() + "  Wickets: " + feed.getWicketA() + "  Overs: ", feed.getOversA());
                        show(view, R.id.tv_team_b, feed.getTeamB() + "  Wickets: " + feed.getWicketB() + "  Overs: ", feed.getOversB());
                        show(view, R.id.tv_batsman, "Batsman: ", feed.getBatsman());
                        show(view, R.id.tv_bowler, "Bowler: ", feed.getBowler());
                        show(view, R.id.tv_last6, "Last 6 balls: ", feed.getLast6Balls());
                        show(view, R.id.tv_rate, "Rate: ", feed.getRateA());
                        show(view, R.id.tv_session_a, "Session A: ", feed.getSessionA());
                        show(view, R.id.tv_session_b, "Session B: ", feed.getSessionB());
                        show(view, R.id.tv_session_over, "Session over: ", feed.getSessionOver());
                        show(view, R.id.tv_total_balls, "Balls: ", feed.getTotalBalls());
                        // Two counts joined by " - ", for example "Fours: 5 - 3".
                        show(view, R.id.tv_fours, "Fours: ", feed.getS4() + " - " + feed.getNs4());
                        show(view, R.id.tv_sixes, "Sixes: ", feed.getS6() + " - " + feed.getNs6());
                    }
                }

                @Override
                public void onFailure(Call<List<LiveLineFeed>> call, Throwable th) {
                }
            });
        }
        return view;
    }

    /**
     * Writes the label followed by the value; a null value leaves just the label, for example
     * "Bowler: ".
     */
    private static void show(View view, int id, String label, String value) {
        ((TextView) view.findViewById(id)).setText(label + (value == null ? "" : value));
    }
}
