package unnamed;

import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.torvanor.liveline.crickettvhd.R;
import com.torvanor.liveline.crickettvhd.liveline.activities.PlayerDetailActivity;

/**
 * Takes one answer of the API server on the main thread. This one shows a player's profile on the
 * presenter's PlayerDetailActivity; the other fantasy reads override onResponse. A failure, or an
 * unknown player, shows the api_error toast.
 */
public class PlayerCallback {
    public final PlayerPresenter presenter;

    public PlayerCallback(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    public void onResponse(Object answer) {
        FantasyTeamResponse response = (FantasyTeamResponse) answer;
        // A null or empty data list is handled like a failed call: the error toast shows and the
        // screen is left unchanged.
        if (response.data == null || response.data.isEmpty()) {
            onFailure(null);
            return;
        }
        // Only the first player of the list is shown.
        FantasyTeamResponse.FantasyPlayer player = response.data.get(0);
        // The presenter's context must be a PlayerDetailActivity, or this cast throws.
        PlayerDetailActivity activity = (PlayerDetailActivity) presenter.context;
        activity.nameText.setText(player.name);
        activity.ageText.setText(player.age);
        activity.countryText.setText(player.country);
        activity.battingStyleText.setText(player.battingStyle);
        activity.bowlingStyleText.setText(player.bowlingStyle);
        ImageUrlBuilder.buildRequest(new StringBuilder("https://images.cricket.com/teams/"), player.teamCode,
                "_flag_safari.png", Glide.with(activity), R.drawable.icon_flag).into(activity.countryImage);
    }

    public void onFailure(Exception e) {
        Toast.makeText(presenter.context, R.string.api_error, Toast.LENGTH_SHORT).show();
    }
}
