// Stand-in for datatransport's EventStore: the stored events of a context, kept until sent.
package unnamed;

public interface EventStorage {
    Iterable<StoredEvent> loadBatch(UploadContext context);

    void recordSuccess(Iterable<StoredEvent> events);

    void recordFailure(Iterable<StoredEvent> events);
}
