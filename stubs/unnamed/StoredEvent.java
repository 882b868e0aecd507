// Stand-in for datatransport's PersistedEvent: a stored event.
package unnamed;

public final class StoredEvent {
    public final Object event;

    public StoredEvent(Object event) {
        this.event = event;
    }

    public Object getEvent() {
        return event;
    }
}
