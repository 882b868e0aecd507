// Stand-in for ExoPlayer's ParsingLoadable: only its Parser (factory) type is used.
package unnamed;

public final class Provider {
    public interface Factory<T> {}
}
