// Stand-in for Firebase's ComponentContainer; only the type is used.
package unnamed;

public interface ComponentContainer {}
