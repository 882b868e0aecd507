// Stand-in for WorkManager's NetworkState: whether the network is connected and metered.
package unnamed;

public final class ConstraintsState {
    public final boolean connected;
    public final boolean metered;

    public ConstraintsState(boolean connected, boolean metered) {
        this.connected = connected;
        this.metered = metered;
    }
}
