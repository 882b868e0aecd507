package unnamed;

/**
 * PlayerField under the name PlayerDetailActivity reads it by.
 */
public class QueryName extends PlayerField {
    public QueryName(String route, Class<?> type) {
        super(route, type);
    }
}
