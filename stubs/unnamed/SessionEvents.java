// Stand-in for ExoPlayer's DrmSessionEventListener: only its EventDispatcher type is used.
package unnamed;

public final class SessionEvents {
    public static class Dispatcher {}
}
