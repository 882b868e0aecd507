// Stand-in for datatransport's BackendRegistry: the backend of a name, or null.
package unnamed;

public interface BackendLookup {
    Backend get(String name);
}
