package unnamed;

import java.util.List;

/**
 * The two teams of a match, as the server's playingxi route answers them: each team with its
 * players (and, for a heading row, its innings and score).
 */
public class TeamPlayerHeadings {
    /**
     * The getter hands out this list itself, not a copy, so callers share it.
     */
    private List<TeamHeading> data;

    public List<TeamHeading> getData() {
        return data;
    }

    public static class TeamHeading {
        private String teamName;
        /**
         * A primitive int, so a team without innings reads as 0, never null.
         */
        private int innings;
        private String score;
        private List<String> players;

        public String getTeamName() {
            return teamName;
        }

        public int getInnings() {
            return innings;
        }

        public String getScore() {
            return score;
        }

        public List<String> getPlayers() {
            return players;
        }
    }
}
