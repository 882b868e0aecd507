package unnamed;

/**
 * One row of the live match list: its title names the two teams, matchType is "Live" for a match
 * in play, matchT its format (T20, ODI, Test).
 */
public class Match {
    /**
     * Gson's toJson in MatchListCallback writes these fields under their own names, so renaming
     * one changes the saved JSON.
     */
    private String matchId;
    private String title;
    private String matchType;
    private String matchT;
    private String score;
    private String status;

    public String getMatchId() {
        return matchId;
    }

    public String getTitle() {
        return title;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getMatchT() {
        return matchT;
    }

    public String getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }
}
