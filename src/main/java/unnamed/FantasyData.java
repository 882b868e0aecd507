package unnamed;

/**
 * The player row of FantasyPlayerAdapter, FantasyTeamResponse.FantasyPlayer's twin.
 */
public class FantasyData {
    public static class Player {
        /**
         * Every field is a String, so numbers such as points and credits arrive as text.
         */
        public String playerId, teamId, name, points, credits, captain, viceCaptain;
    }
}
