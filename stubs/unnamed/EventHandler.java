// Stand-in for Firebase's EventHandler; only the type is used.
package unnamed;

public interface EventHandler<T> {}
