package unnamed;

import java.util.List;

/**
 * The API server's answer of fantasy players; a player's profile is its one item. captain and
 * viceCaptain are "1" or "0".
 */
public class FantasyTeamResponse {
    public List<FantasyPlayer> data;

    public static class FantasyPlayer {
        /**
         * Every field is a String. A null captain or viceCaptain makes the adapter's equals check
         * throw.
         */
        public String playerId, teamCode, name, points, upcomingPoints, captain, viceCaptain;
        public String age, country, battingStyle, bowlingStyle;
    }
}
