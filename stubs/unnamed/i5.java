// Stand-in for ExoPlayer's AnalyticsCollector (obfuscated as i5): f holds its listeners.
package unnamed;

public class i5 {
    public final vq0 f = new vq0();
}
