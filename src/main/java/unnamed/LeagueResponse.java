package unnamed;

import java.util.List;

/**
 * The leagues answer: each league is an EventResponse, whose "Event" list holds its channels.
 */
public class LeagueResponse {
    private List<EventResponse> leagues;

    /**
     * Returns the list itself, not a copy, and the result may be null.
     */
    public List<EventResponse> getLeagues() {
        return leagues;
    }
}
