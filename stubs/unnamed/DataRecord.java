// Stand-in for a parsed data record; only the type is used.
package unnamed;

public interface DataRecord {}
