// Stand-in for a parsed record entry; only the type is used.
package unnamed;

public interface RecordEntry {}
