/*
 * Builds a MatchListController for a FantasyTeamActivity and adds no behaviour of its own.
 */
package unnamed;

import com.torvanor.liveline.crickettvhd.liveline.activities.FantasyTeamActivity;
import com.torvanor.liveline.crickettvhd.liveline.activities.MatchListController;

/**
 * MatchListController under the name FantasyTeamActivity gives it.
 */
public class TeamsCallback extends MatchListController {
    public TeamsCallback(FantasyTeamActivity activity) {
        super(activity);
    }
}
