package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The API server's fantasy match answers: the match list, a match's teams, a team's players.
 */
public class MatchResponse {

    /**
     * This is the answer type of the MATCHES, TEAMS and PLAYERS routes of PlayerRequest alike.
     */
    public static class MatchInfo {
        /**
         * The JSON key is "data".
         */
        @SerializedName("data")
        public List<Detail> details;
    }

    /**
     * A match, or one fantasy team of a match with its players. startTime is epoch milliseconds.
     */
    public static class Detail {
        public String matchId, teamName, title, subtitle, status, startTime, liveText, completedText;
        public List<FantasyTeamResponse.FantasyPlayer> players;
    }
}
