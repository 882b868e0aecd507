// Stand-in for datatransport's Uploader record lambda: sent events leave the store, unsent ones are kept for a retry.
package unnamed;

import java.util.function.Supplier;

public final class RecordResultTask implements Supplier<Object> {
    public final EventUploader uploader;
    public final BackendResult result;
    public final Iterable<StoredEvent> events;
    public final UploadContext context;
    public final int attempt;

    public RecordResultTask(EventUploader uploader, BackendResult result, Iterable<StoredEvent> events,
            UploadContext context, int attempt) {
        this.uploader = uploader;
        this.result = result;
        this.events = events;
        this.context = context;
        this.attempt = attempt;
    }

    @Override
    public Object get() {
        // Unlike datatransport, fatal failures keep events and nothing is rescheduled.
        if (result.ok) {
            uploader.eventStore.recordSuccess(events);
        } else {
            uploader.eventStore.recordFailure(events);
        }
        return null;
    }
}
