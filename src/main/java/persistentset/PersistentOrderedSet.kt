/*
 * Keeps insertion order in an immutable hash-based set. For each element it stores a Links record
 * naming the previous and next element, which forms a doubly linked list over the map's keys.
 * first and last name the two ends, and SharedInstance.instance marks a missing neighbour or an
 * empty set. add and remove return new sets that rewrite only the links next to the change. Bulk
 * operations go through a builder, and iteration follows next links starting from first.
 */
package persistentset

import collections.immutable.PersistentSet
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import metrics.SharedInstance

/**
 * Persistent set that holds its elements in the order of insertion.
 *
 * The keys of [map] are the set elements themselves.
 */
class PersistentOrderedSet<E> internal constructor(
    internal val first: Any?,
    internal val last: Any?,
    internal val map: PersistentHashMap<E, Links>
) : AbstractSet<E>(), PersistentSet<E> {

    @Suppress("UNCHECKED_CAST")
    override fun add(element: E): PersistentOrderedSet<E> {
        // Adding an element that is already present returns this same instance and leaves the
        // element in its original position.
        if (map.containsKey(element)) return this

        if (isEmpty())
            return PersistentOrderedSet(element, element, map.put(element, Links()))

        // With a then b stored, adding c rewrites b to Links(a, c) and stores c with b as its
        // previous and no next, which makes c the new last.
        val lastEntry = map[last as E]!!
        return PersistentOrderedSet(first, element,
            map
                .put(last, Links(lastEntry.prev, element))
                .put(element, Links(last))
        )
    }

    override fun addAll(elements: Collection<E>): PersistentSet<E> = builder().apply { addAll(elements) }.build()

    override fun builder(): PersistentOrderedSetBuilder<E> {
        return PersistentOrderedSetBuilder(this)
    }

    override fun contains(element: E): Boolean = map.containsKey(element)

    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<E> {
        return PersistentOrderedSetIterator(first, map)
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove(element: E): PersistentOrderedSet<E> {
        val entry = map[element] ?: return this
        var newMap = map.remove(element)

        val nextKey = entry.next
        val prevKey = entry.prev

        if (prevKey !== SharedInstance.instance) {
            newMap = newMap.put(prevKey as E, Links(newMap[prevKey]!!.prev, nextKey))
        }
        if (nextKey !== SharedInstance.instance) {
            newMap = newMap.put(nextKey as E, Links(prevKey, newMap[nextKey]!!.next))
        }

        // Removing the head moves first to its next element, and removing the tail moves last to
        // its previous one. Removing the only element sets both to the marker.
        val newFirst = if (prevKey === SharedInstance.instance) nextKey else first
        val newLast = if (nextKey === SharedInstance.instance) prevKey else last

        return PersistentOrderedSet(newFirst, newLast, newMap)
    }

    override fun removeAll(elements: Collection<E>): PersistentSet<E> = builder().apply { removeAll(elements) }.build()

    companion object {
        val EMPTY: PersistentOrderedSet<Nothing> =
            PersistentOrderedSet(
                SharedInstance.instance,
                SharedInstance.instance,
                PersistentHashMap.EMPTY
            )
    }
}
