// Stand-in for ExoPlayer's FilteringHlsPlaylistParserFactory (obfuscated as d70): a playlist parser
// factory that keeps only the given stream keys.
package unnamed;

import java.util.List;

public class d70 extends mh0 {
    public final mh0 factory;
    public final List<kr1> streamKeys;

    public d70(mh0 factory, List<kr1> streamKeys) {
        this.factory = factory;
        this.streamKeys = streamKeys;
    }
}
