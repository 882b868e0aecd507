// Stand-in for Play Core's AssetPackManager; only the type is used.
package unnamed;

public interface AssetPackHandle {}
