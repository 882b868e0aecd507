// Stand-in for ExoPlayer's ParsingLoadable (obfuscated as a91) and its manifest parser type a91.a.
package unnamed;

public class a91 {
    public interface a {
    }
}
