// Stand-in for ExoPlayer's CryptoConfig; only the type is used.
package unnamed;

public interface DecryptConfig {}
