// Stand-in for ExoPlayer's SsManifestParser (obfuscated as gq1).
package unnamed;

public class gq1 implements a91.a {
}
