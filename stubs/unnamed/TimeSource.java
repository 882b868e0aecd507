// Stand-in for datatransport's Clock; only the type is used.
package unnamed;

public interface TimeSource {}
