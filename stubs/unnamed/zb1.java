// Stand-in for Glide's Priority (obfuscated zb1); only the type is used.
package unnamed;

public final class zb1 {}
