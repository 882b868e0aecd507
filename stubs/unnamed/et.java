// Stand-in for ExoPlayer's DataSource (obfuscated as et) and its factory type et.a.
package unnamed;

public interface et {
    interface a {
    }
}
