/*
 * Uploads one batch of stored events for a transport context. It loads the batch under the
 * exclusive runner, sends it to the backend named by the context, and then records the outcome
 * under the runner again. The network send itself runs outside runExclusive. Collaborators are
 * injected once and kept in final fields.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class EventUploader {

    public final Context context;
    public final BackendLookup backendRegistry;
    public final TimeSource clock;
    public final EventStorage eventStore;

    public final Executor executor;
    public final ExclusiveRunner synchronizer;
    public final UploadGuard guard;

    public EventUploader(
            Context context,
            BackendLookup backendRegistry,
            TimeSource clock,
            EventStorage eventStore,
            Executor executor,
            ExclusiveRunner synchronizer,
            UploadGuard guard) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.clock = clock;
        this.eventStore = eventStore;
        this.executor = executor;
        this.synchronizer = synchronizer;
        this.guard = guard;
    }

    public void upload(UploadContext transportContext, int attempt) {

        Backend backend = backendRegistry.get(transportContext.getBackendName());
        Iterable<StoredEvent> events = (Iterable<StoredEvent>) synchronizer.runExclusive(new LoadBatchTask(this, transportContext, 0));

        // An empty batch returns before any backend lookup result is used, and no result is
        // recorded for it.
        if (!events.iterator().hasNext()){
            return;
        }

        BackendResult batchResponse;
        // With no backend registered under the context's name, the batch is not sent; it gets a
        // failure result, which is recorded like any other.
        if (backend == null) {
            LogHelper.log(
                    "Uploader",
                    "Unknown backend for %s, deleting event batch for it...",
                    transportContext);
            batchResponse = BackendResult.failure();
        } else {
            ArrayList requestEvents = new ArrayList<>();
            for (StoredEvent event : events) {
                requestEvents.add(event.getEvent());
            }

            final byte[] payload = transportContext.getExtras();

            BatchRequest request = new BatchRequest(requestEvents, payload, null);
            batchResponse = backend.send(request);
        }

        // Records the response together with the same events and the attempt number, again under
        // the exclusive runner.
        synchronizer.runExclusive(new RecordResultTask(this, batchResponse, events, transportContext, attempt));
    }
}
