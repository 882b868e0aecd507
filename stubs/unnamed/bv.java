// Stand-in for ExoPlayer's DefaultHlsPlaylistTracker (obfuscated as bv): it keeps what it is built from.
package unnamed;

public class bv {
    public final et.a dataSourceFactory;
    public final jv loadErrorHandlingPolicy;
    public final mh0 playlistParserFactory;

    public bv(et.a dataSourceFactory, jv loadErrorHandlingPolicy, mh0 playlistParserFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.playlistParserFactory = playlistParserFactory;
    }
}
