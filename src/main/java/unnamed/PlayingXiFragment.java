/*
 * Inflates the playing-eleven layout and, if an ad config is loaded, asks the API at the first
 * config's base URL for the open match's teams. The view is returned at once. The callback fills a
 * name view and a player-list view for each team when the answer arrives.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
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
 * The open match's two teams side by side, each with its players, from the server.
 */
public class PlayingXiFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_playing_xi, container, false);
        // Without a loaded config there is no base URL, so no request is made and the layout stays
        // as inflated.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            BaseActivity.createApi(AdManager.adConfigs.get(0).getBaseUrl()).getPlayingXi(HomeActivity.matchId).enqueue(new Callback<TeamPlayerHeadings>() {
                @Override
                public void onResponse(Call<TeamPlayerHeadings> call, Response<TeamPlayerHeadings> response) {
                    if (response.body() != null && response.body().getData() != null) {
                        List<TeamPlayerHeadings.TeamHeading> teams = response.body().getData();
                        int[][] ids = {{R.id.tv_team_a_name, R.id.tv_team_a_players}, {R.id.tv_team_b_name, R.id.tv_team_b_players}};
                        // Stops at the shorter of the two slot pairs and the teams list. A
                        // one-team answer fills only team A, and a third team is ignored. Players
                        // are joined one per line.
                        for (int i = 0; i < ids.length && i < teams.size(); i++) {
                            ((TextView) view.findViewById(ids[i][0])).setText(teams.get(i).getTeamName());
                            ((TextView) view.findViewById(ids[i][1])).setText(TextUtils.join("\n", teams.get(i).getPlayers()));
                        }
                    }
                }

                // A failed call leaves the layout as it was inflated.
                @Override
                public void onFailure(Call<TeamPlayerHeadings> call, Throwable th) {
                }
            });
        }
        return view;
    }
}
