// Stand-in for datatransport's BackendRequest: the events of a batch and the context's extras.
package unnamed;

import java.util.List;

public final class BatchRequest {
    public final List<Object> events;
    public final byte[] extras;
    public final String tag;

    public BatchRequest(List<Object> events, byte[] extras, String tag) {
        this.events = events;
        this.extras = extras;
        this.tag = tag;
    }
}
