package unnamed;

/**
 * Mutable event carrying a single full-screen flag, off by default.
 */
public class FullScreenEvent {
    public boolean fullScreen = false;
}
