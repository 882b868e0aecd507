package unnamed;

import java.util.List;

/**
 * The results reply: one page of finished matches.
 */
public class ResultItem {
    private List<Result> data;

    public List<Result> getData() {
        return data;
    }

    /**
     * One finished match: the teams and their scores, the outcome, venue and date.
     */
    public static class Result {
        /**
         * All of these are text as sent, matchDate included, and are shown unparsed.
         */
        public String teamOne, teamTwo, teamOneScore, teamTwoScore, result, venue, matchDate;
    }
}
