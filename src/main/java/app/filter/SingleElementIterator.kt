package app.filter

import java.util.NoSuchElementException

/**
 * A list iterator which iterates over single element list containing [element].
 */
internal class SingleElementIterator<E: Any>(index: Int, val element: E) : AbstractPersistentListIterator<E>(index, 1) {
    /**
     * Size is fixed at 1, so index only moves between 0 and 1.
     */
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
