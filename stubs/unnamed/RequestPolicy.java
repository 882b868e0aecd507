// Stand-in for datatransport's encoded payload policy; only the type is used.
package unnamed;

public interface RequestPolicy {}
