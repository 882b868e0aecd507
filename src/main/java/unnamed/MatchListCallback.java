package unnamed;

import com.google.gson.Gson;
import com.torvanor.liveline.crickettvhd.liveline.fragments.MultipleMatchFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One poll's answer for the live match list: replaces the rows, keeps the last list in the
 * preferences, and stops the spinner either way.
 */
public class MatchListCallback implements Callback<List<Match>> {
    public final MultipleMatchFragment fragment;

    public MatchListCallback(MultipleMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<Match>> call, Response<List<Match>> response) {
        // Only a 200 with a body replaces the rows; any other answer leaves the list shown as it
        // was.
        if (response.raw().code() == 200 && response.body() != null) {
            fragment.matches.clear();
            fragment.matches.addAll(response.body());
            fragment.adapter.notifyDataSetChanged();
            // The same body is saved as JSON under "matches".
            fragment.savePreference("matches", new Gson().toJson(response.body()));
        }
        // This runs on every answer, good or not, as onFailure does, so the spinner is always
        // stopped.
        fragment.stopRefreshing(fragment.swipeRefreshLayout);
    }

    @Override
    public void onFailure(Call<List<Match>> call, Throwable th) {
        fragment.stopRefreshing(fragment.swipeRefreshLayout);
    }
}
