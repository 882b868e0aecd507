// Stand-in for the keyed store a holder creates for itself: the same as KeyValueMap.
package unnamed;

public class KeyedStore<K, V> extends KeyValueMap<K, V> {}
