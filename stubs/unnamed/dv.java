// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory (obfuscated as dv): it keeps the user agent that
// HTTP requests for the stream would send.
package unnamed;

public class dv implements et.a {
    public final String userAgent;
    public final fu bandwidthMeter;

    public dv(String userAgent, fu bandwidthMeter) {
        this.userAgent = userAgent;
        this.bandwidthMeter = bandwidthMeter;
    }
}
