package app.util.collections

import java.util.LinkedHashMap

/**
 * Only wraps the map; nothing here caps its size or evicts.
 */
public class LruMap<K : Any, V : Any> {
  // Access-ordered, so iteration runs from least to most recently used.
  @JvmField
  public val map: LinkedHashMap<K, V> = LinkedHashMap<K, V>(0, 0.75f, true)
}
