package unnamed;

/**
 * A screen that reloads its content when SwipeRefreshForwarder passes on a pull.
 */
public interface RefreshableScreen {
    /**
     * This runs once for each pull that SwipeRefreshForwarder passes on.
     */
    void refresh();
}
