/*
 * Mutable list iterator over a PersistentVectorBuilder, whose elements lie in a trie of 32-slot
 * arrays under root followed by a tail array. Positions below the tail offset are read through a
 * TrieIterator and the rest straight from builder.tail; with no root, every position is in the
 * tail. Each add, remove or set goes to the builder, copies its modCount, and then rebuilds the
 * trie position with resetIterator. Any other builder change that moves modCount makes the next
 * call throw ConcurrentModificationException.
 */
package app.filter

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal class PersistentVectorBuilderIterator<T>(
    val builder: PersistentVectorBuilder<T>,
    index: Int,
) : AbstractPersistentListIterator<T>(index, builder.size) {

    var trieIterator: TrieIterator<T>? = null
    var modCount = builder.modCount
    /**
     * Holds the position of the element last returned by next or previous. It is -1 after add or
     * remove, which makes remove and set throw IllegalStateException.
     */
    var lastIndex = -1

    init {
        resetIterator()
    }

    fun checkForComodification() {
        if (modCount != builder.modCount) {
            throw ConcurrentModificationException()
        }
    }

    override fun add(element: T) {
        checkForComodification()
        builder.add(index, element)
        // Moving past the inserted element makes next return what followed the insertion point.
        index++
        size = builder.size
        modCount = builder.modCount
        lastIndex = -1
        resetIterator()
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        checkForComodification()
        if (hasNext()) {
            lastIndex = index
            val trieIterator = trieIterator
            return if (trieIterator == null) {
                builder.tail[index++] as T
            } else if (trieIterator.hasNext()) {
                index++
                trieIterator.next()
            } else {
                // The trie is exhausted here; for example, index 70 with 64 elements in the trie
                // reads tail[6].
                val tail = builder.tail
                val index = index++
                tail[index - trieIterator.size] as T
            }
        } else {
            throw NoSuchElementException()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): T {
        checkForComodification()
        if (hasPrevious()) {
            lastIndex = index - 1
            val trieIterator = trieIterator
            return if (trieIterator == null) {
                val tail = builder.tail
                tail[--index] as T
            } else {
                val trieSize = trieIterator.size
                if (index > trieSize) {
                    val tail = builder.tail
                    tail[--index - trieSize] as T
                } else {
                    index--
                    trieIterator.previous()
                }
            }
        } else {
            throw NoSuchElementException()
        }
    }

    override fun remove() {
        checkForComodification()
        if (lastIndex == -1) {
            throw IllegalStateException()
        }

        builder.removeAt(lastIndex)
        // After next, the removed element sits before index, so index steps back onto it; after
        // previous, index already equals lastIndex.
        if (lastIndex < index) {
            index = lastIndex
        }
        size = builder.size
        modCount = builder.modCount
        lastIndex = -1
        resetIterator()
    }

    override fun set(element: T) {
        checkForComodification()
        if (lastIndex == -1) {
            throw IllegalStateException()
        }
        builder[lastIndex] = element
        modCount = builder.modCount
        resetIterator()
    }

    fun resetIterator() {
        val root = builder.root
        if (root == null) {
            trieIterator = null
            return
        }

        // Counts the elements in the trie as size - 1 rounded down to a multiple of 32. For
        // example, size 70 gives 64, and size 64 gives 32, which leaves a full tail.
        val tailOffset = builder.size - 1 and 0b11111.inv()
        var trieIndex = index
        if (trieIndex > tailOffset) {
            trieIndex = tailOffset
        }

        // Each level uses 5 index bits, so shift 5 means two levels.
        val levelCount = builder.shift / 5 + 1
        val existingTrieIterator = trieIterator
        if (existingTrieIterator == null) {
            this.trieIterator = TrieIterator(root, trieIndex, tailOffset, levelCount)
        } else {
            existingTrieIterator.index = trieIndex
            existingTrieIterator.size = tailOffset
            existingTrieIterator.levelCount = levelCount
            // The reused path array grows only when the trie has gained levels.
            if (existingTrieIterator.path.size < levelCount) {
                existingTrieIterator.path = arrayOfNulls<Any?>(levelCount)
            }
            existingTrieIterator.path[0] = root
            // At the trie's end the path is filled for index - 1 and atLeafEnd is set, as
            // TrieIterator's constructor does.
            val rootShift = trieIndex == tailOffset
            existingTrieIterator.atLeafEnd = rootShift
            existingTrieIterator.fillPath(trieIndex - (if (rootShift) 1 else 0), 1)
        }
    }

}
