// Stand-in for ExoPlayer's StreamKey; only the type is used.
package unnamed;

public interface Interceptor {}
