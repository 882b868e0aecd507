/*
 * Holds one league name and its list of events, filled from JSON by Gson, with the list read from
 * the "Event" key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventResponse {
    @SerializedName("league")
    @Expose
    private String league;

    @SerializedName("Event")
    @Expose
    private List<Event> events = null;

    public List<Event> getEvents() {
        return events;
    }

    public String getLeague() {
        return league;
    }
}
