// Stand-in for datatransport's TransportContext: the backend's name and the extras sent with a batch.
package unnamed;

public final class UploadContext {
    public final String backendName;
    public final byte[] extras;

    public UploadContext(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return "UploadContext(" + backendName + ")";
    }
}
