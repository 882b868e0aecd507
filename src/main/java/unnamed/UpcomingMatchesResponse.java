/*
 * Plain data holder for the upcoming-matches reply. It carries a success flag and a list of
 * scheduled matches, each made of nine strings with a getter and setter per field.
 */
package unnamed;

import java.util.List;

/**
 * The upcoming matches reply: whether the server could answer, and the matches.
 */
public class UpcomingMatchesResponse {
    /**
     * A boolean field starts false, so this reads false whenever nothing has set it.
     */
    private boolean success;
    /**
     * Starts null, not empty, so a reply without data yields null from getData.
     */
    private List<UpcomingMatch> data;

    public boolean isSuccess() {
        return success;
    }

    public List<UpcomingMatch> getData() {
        return data;
    }

    /**
     * One scheduled match: the two teams with their flag image URLs, venue, type, date and time.
     */
    public static class UpcomingMatch {
        /**
         * Identifies the match. The upcoming row shows every other field, but not this one.
         */
        private String matchId;
        private String teamOne;
        private String teamTwo;
        /**
         * Flag image URLs, which UpcomingMatchAdapter passes to Glide.
         */
        private String teamOneFlag;
        private String teamTwoFlag;
        private String venue;
        private String matchType;
        /**
         * Date and time are kept as display strings and shown unparsed in separate text views.
         */
        private String matchDate;
        private String matchTime;

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getTeamOne() {
            return teamOne;
        }

        public void setTeamOne(String teamOne) {
            this.teamOne = teamOne;
        }

        public String getTeamTwo() {
            return teamTwo;
        }

        public void setTeamTwo(String teamTwo) {
            this.teamTwo = teamTwo;
        }

        public String getTeamOneFlag() {
            return teamOneFlag;
        }

        public void setTeamOneFlag(String teamOneFlag) {
            this.teamOneFlag = teamOneFlag;
        }

        public String getTeamTwoFlag() {
            return teamTwoFlag;
        }

        public void setTeamTwoFlag(String teamTwoFlag) {
            this.teamTwoFlag = teamTwoFlag;
        }

        public String getVenue() {
            return venue;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }

        public String getMatchType() {
            return matchType;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public String getMatchDate() {
            return matchDate;
        }

        public void setMatchDate(String matchDate) {
            this.matchDate = matchDate;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }
    }
}
