// Stand-in for ExoPlayer's AnalyticsCollector event: a callback run on a listener; the same as ListenerSet.Callback.
package unnamed;

public final class Transaction {
    public interface Callback extends ListenerSet.Callback {}
}
