// Stand-in for datatransport's BackendResponse: whether a batch was sent.
package unnamed;

public final class BackendResult {
    public final boolean ok;

    public BackendResult(boolean ok) {
        this.ok = ok;
    }

    public static BackendResult failure() {
        return new BackendResult(false);
    }
}
