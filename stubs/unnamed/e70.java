// Stand-in for ExoPlayer's FilteringManifestParser (obfuscated as e70): a manifest parser that keeps only
// the given stream keys.
package unnamed;

import java.util.List;

public class e70<T> implements a91.a {
    public final a91.a parser;
    public final List<kr1> streamKeys;

    public e70(a91.a parser, List<kr1> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }
}
