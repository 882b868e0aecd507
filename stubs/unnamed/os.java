// Stand-in for ExoPlayer's DashManifestParser (obfuscated as os).
package unnamed;

public class os implements a91.a {
}
