package belnonor.util;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A map from a key to a set of values; get gives the set, or null for a key that has none.
 */
public class MapSet<K, V> extends HashMap<K, Set<V>>
{
	/** Adds the value to the set of the key. */
	public void add(K key, V value)
	{
		// The set is made on the first add and keeps values in insertion order.
		computeIfAbsent(key, k -> new LinkedHashSet<>()).add(value);
	}
}
