// Stand-in for the Material view whose insets are applied; only the type is used.
package unnamed;

public interface InsetsHost {}
