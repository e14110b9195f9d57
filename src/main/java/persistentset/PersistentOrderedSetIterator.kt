/*
 * Walks a set in insertion order, starting from a given key and following each element's next link
 * through the map. It stops by counting against map.size, not by reaching the end marker. index
 * has a protected setter so a subclass can lower the count after a removal.
 */
package persistentset

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal open class PersistentOrderedSetIterator<out E>(
    private var nextKey: Any?,
    private val map: Map<@UnsafeVariance E, Links>
) : Iterator<E> {
    var index: Int = 0
        protected set

    override fun hasNext(): Boolean = index < map.size

    @Suppress("UNCHECKED_CAST")
    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val result = nextKey
        index++
        nextKey = (map[result] ?: throw ConcurrentModificationException(
            "Hash code of an element (${result}) has changed after it was added to the persistent set."
        )).next
        return result as E
    }

    /**
     * Operation is not supported.
     */
    open fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
