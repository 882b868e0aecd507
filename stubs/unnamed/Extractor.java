// Stand-in for ExoPlayer's Extractor; only the type is used.
package unnamed;

public interface Extractor {}
