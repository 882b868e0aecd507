// Stand-in for ExoPlayer's ExtractorOutput; only the type is used.
package unnamed;

public interface OutputTarget {}
