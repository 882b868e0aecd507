package unnamed;

/**
 * Names one read of the API server: its route and the class its answer is read into.
 */
public class PlayerField {
    public final String route;
    /**
     * RealQueryCall's Gson read fills an instance of this class.
     */
    public final Class<?> type;

    public PlayerField(String route, Class<?> type) {
        this.route = route;
        this.type = type;
    }
}
