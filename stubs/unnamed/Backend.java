// Stand-in for datatransport's TransportBackend: sends a batch of events.
package unnamed;

public interface Backend {
    BackendResult send(BatchRequest request);
}
