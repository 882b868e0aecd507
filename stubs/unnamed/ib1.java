// Stand-in for androidx's Pools.Pool (obfuscated ib1); only the type is used.
package unnamed;

public interface ib1<T> {}
