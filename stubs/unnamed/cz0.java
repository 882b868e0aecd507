// Stand-in for ExoPlayer's MetadataInputBuffer (obfuscated cz0); only the type is used.
package unnamed;

public class cz0 {}
