/*
 * Reads attribute values by key from a volatile, replaceable map snapshot.
 */
package attributes

import attributekey.AttributeKey

internal class AttributeMap<T, D> {
  @Volatile
  private var current: Map<AttributeKey<T>, D> = mapOf()

  operator fun get(key: AttributeKey<T>): D? = current[key]
}
