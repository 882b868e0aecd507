// Stand-in for datatransport's Uploader load lambda: loads the stored events of a context.
package unnamed;

import java.util.function.Supplier;

public final class LoadBatchTask implements Supplier<Object> {
    public final EventUploader uploader;
    public final UploadContext context;
    public final int kind;

    public LoadBatchTask(EventUploader uploader, UploadContext context, int kind) {
        this.uploader = uploader;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return uploader.eventStore.loadBatch(context);
    }
}
