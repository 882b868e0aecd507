// Stand-in for Glide's DataSource (obfuscated ft): where loaded data came from.
package unnamed;

public enum ft {
    LOCAL
}
