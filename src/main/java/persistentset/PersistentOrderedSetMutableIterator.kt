package persistentset

import java.util.ConcurrentModificationException

/**
 * Iterator over [PersistentOrderedSetBuilder]
 *
 * Only the element last returned by [next] may be removed; any other modification of the builder
 * makes [next] throw [ConcurrentModificationException].
 */
internal class PersistentOrderedSetMutableIterator<E>(
    private val owner: PersistentOrderedSetBuilder<E>
) : PersistentOrderedSetIterator<E>(owner.first, owner.map), MutableIterator<E> {
    private var lastValue: E? = null
    private var canRemove = false
    /**
     * Taken at creation; only this iterator's own remove refreshes it.
     */
    private var expectedModCount = owner.map.modCount

    override fun next(): E {
        if (owner.map.modCount != expectedModCount) throw ConcurrentModificationException()
        return super.next().also {
            lastValue = it
            canRemove = true
        }
    }

    override fun remove() {
        if (!canRemove) throw IllegalStateException()
        @Suppress("UNCHECKED_CAST")
        owner.remove(lastValue as E)
        lastValue = null
        canRemove = false
        expectedModCount = owner.map.modCount
        // The size dropped by one for an element already counted, so index drops too and hasNext
        // stays in step. nextKey still points past the removed element.
        index--
    }
}
