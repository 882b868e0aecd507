package unnamed;

import android.content.Context;

import com.torvanor.liveline.crickettvhd.R;

/**
 * The fantasy screens' presenter: a repository on the server-address setting, and the screen
 * listener and callback that the answers go to (static, so the latest screen replaces the last).
 */
public class PlayerPresenter {
    public static PlayerListener listener;
    public static PresenterCallback callback;
    public static PlayerRepository repository;
    public final Context context;

    public PlayerPresenter(Context context) {
        this.context = context;
        // Each new presenter replaces the shared repository.
        repository = new PlayerRepository(context.getString(R.string.server_url));
    }

    /**
     * Loads the fantasy teams of a match and shows them through the callback.
     */
    public void loadTeams(String matchId, final TeamsCallback teamsCallback) {
        // The anonymous callback keeps the api_error toast of onFailure; only a successful answer
        // goes to teamsCallback.
        repository.query(new PlayerRequest(PlayerRequest.TEAMS, "matchId", matchId)).enqueue(new PlayerCallback(this) {
            @Override
            public void onResponse(Object answer) {
                // This cast holds because the TEAMS route reads into MatchInfo.
                teamsCallback.showTeams(((MatchResponse.MatchInfo) answer).details);
            }
        });
    }
}
