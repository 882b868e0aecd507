package unnamed;

/**
 * Hands the fantasy match list to the screen's PlayerListener.
 */
public class PlayerSubscriber extends PlayerCallback {
    public PlayerSubscriber(PlayerPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onResponse(Object answer) {
        // This goes to the static listener, so the listener of the latest screen gets the answer.
        PlayerPresenter.listener.showMatches(((MatchResponse.MatchInfo) answer).details);
    }
}
