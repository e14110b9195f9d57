/*
 * Each call moves index by one step and returns the same element from next or previous, throwing
 * NoSuchElementException when hasNext or hasPrevious reports no room.
 */
package app.list

import java.util.NoSuchElementException

/**
 * List iterator whose only element is [element].
 */
class SingleElementIterator<E>(index: Int, @JvmField val element: E) : BoundedListIterator<E>(index, 1) {
    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        index++
        return element
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        return element
    }
}
