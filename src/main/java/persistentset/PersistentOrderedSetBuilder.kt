/*
 * Mutable counterpart of PersistentOrderedSet. It starts from a base set and edits a hash map
 * builder, plus its own first and last, in place using the same linking scheme. build freezes the
 * map and keeps the result as the new base. The mutable iterator reads first and map from this
 * builder.
 */
package persistentset

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import metrics.SharedInstance

/**
 * Builder of a [PersistentOrderedSet]
 */
class PersistentOrderedSetBuilder<E>(
    private var base: PersistentOrderedSet<E>
) : AbstractMutableSet<E>() {
    internal var first: Any? = base.first
    internal var last: Any? = base.last
    internal val map: PersistentHashMapBuilder<E, Links> = base.map.builder()

    override fun add(element: E): Boolean {
        if (map.containsKey(element)) {
            return false // existing duplicate
        } else if (isEmpty()) {
            first = element // new set
            last = element
            map[element] = Links() // single entry
            return true
        } else {
            @Suppress("UNCHECKED_CAST")
            val lastEntry = map[last as E]!! // existing old entry
            map[last as E] = Links(lastEntry.prev, element) // linking old last to new last
            map[element] = Links(last) // linking new last to old last
            last = element // setting the new last
            return true
        }
    }

    override fun clear() {
        map.clear()
        first = SharedInstance.instance
        last = SharedInstance.instance
    }

    override fun contains(element: E): Boolean = map.containsKey(element)

    override val size: Int get() = map.size

    internal fun build(): PersistentOrderedSet<E> {
        val newMap = map.build()
        // When the frozen map is the same instance the base already holds, the base itself is
        // returned instead of a new set.
        val newBase: PersistentOrderedSet<E> = if (newMap === base.map) base
        else PersistentOrderedSet(first, last, newMap)
        base = newBase
        return base
    }

    override fun iterator(): MutableIterator<E> = PersistentOrderedSetMutableIterator(this)

    @Suppress("UNCHECKED_CAST")
    override fun remove(element: E): Boolean {
        // map.remove returns the removed Links, or null when the element was absent, in which case
        // nothing changes and false is returned.
        val entry = map.remove(element) ?: return false

        val nextKey = entry.next
        val prevKey = entry.prev

        // The neighbours are relinked around the gap, and a missing neighbour moves first or last
        // instead. For example, removing b from a, b, c leaves a pointing forward to c and c
        // pointing back to a.
        if (prevKey !== SharedInstance.instance) {
            map[prevKey as E] = Links(map[prevKey]!!.prev, nextKey)
        } else {
            first = nextKey
        }

        if (nextKey !== SharedInstance.instance) {
            map[nextKey as E] = Links(prevKey, map[nextKey]!!.next)
        } else {
            last = prevKey
        }

        return true
    }
}
