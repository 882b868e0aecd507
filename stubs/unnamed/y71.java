// Stand-in for Glide's Options (obfuscated y71); only the type is used.
package unnamed;

public final class y71 {}
