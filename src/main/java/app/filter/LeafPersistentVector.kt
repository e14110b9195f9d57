/*
 * Implements an immutable list whose elements sit in one flat array, which the add methods here
 * keep at 32 slots or fewer. Every change builds a new LeafPersistentVector from a copy, so the
 * receiver is never modified. When a single add would pass 32, the full array becomes the root of
 * a PersistentVector with shift 0 and a new 32-slot array becomes its tail. Bulk additions past 32
 * go through a PersistentVectorBuilder started from this buffer. Removals that leave nothing
 * return the shared EMPTY.
 */
package app.filter

import collections.immutable.ImmutableList
import collections.immutable.PersistentList
import metrics.checkElementIndex
import metrics.checkPositionIndex

internal class LeafPersistentVector<E : Any>(@JvmField val buffer: Array<Any?>) : AbstractPersistentList<E>(), ImmutableList<E> {

    override val size get() = buffer.size

    override fun listIterator(index: Int): ListIterator<E> {
        checkPositionIndex(index, buffer.size)

        return PersistentVectorListIterator(index, buffer.size, buffer)
    }

    override fun get(index: Int): E {
        checkElementIndex(index, size)

        @Suppress("UNCHECKED_CAST")
        return buffer[index] as E
    }

    override fun add(element: E): PersistentList<E> {
        if (buffer.size < 32) {
            // For example, 5 elements give a 6-slot copy with the new element at index 5.
            val newBuffer = buffer.copyOf(buffer.size + 1)
            newBuffer[buffer.size] = element
            return LeafPersistentVector(newBuffer)
        }

        // The leaf is full at 32, so the old array is shared as the trie root and the element
        // opens a new tail, giving size 33. This local buffer shadows the field.
        val buffer = arrayOfNulls<Any?>(32)
        buffer[0] = element
        return PersistentVector(size = buffer.size + 1, shift = 0, root = this.buffer, tail = buffer)
    }

    override fun add(index: Int, element: E): PersistentList<E> {
        checkPositionIndex(index, buffer.size)
        if (index == buffer.size) return add(element)

        if (buffer.size < 32) {
            val newBuffer = arrayOfNulls<Any?>(buffer.size + 1)
            buffer.copyInto(newBuffer, destinationOffset = 0, startIndex = 0, endIndex = index)
            buffer.copyInto(newBuffer, destinationOffset = index + 1, startIndex = index, endIndex = buffer.size)
            newBuffer[index] = element
            return LeafPersistentVector(newBuffer)
        }

        // For a full leaf, slots from index shift right inside a same-size copy. For example,
        // index 10 moves slots 10..30 to 11..31, and the displaced buffer[31] starts the new tail.
        val newBuffer = buffer.copyOf()
        buffer.copyInto(newBuffer, destinationOffset = index + 1, startIndex = index, endIndex = buffer.size - 1)
        newBuffer[index] = element

        val newTail = arrayOfNulls<Any?>(32)
        newTail[0] = buffer[31]
        return PersistentVector(size = buffer.size + 1, shift = 0, root = newBuffer, tail = newTail)
    }

    override fun addAll(elements: Collection<E>): PersistentList<E> {
        if (buffer.size + elements.size > 32) return builder().apply { addAll(elements) }.build()

        val newBuffer = buffer.copyOf(buffer.size + elements.size)
        var i = buffer.size
        elements.forEach { element -> newBuffer[i++] = element }

        return LeafPersistentVector(newBuffer)
    }

    override fun set(index: Int, element: E): PersistentList<E> {
        checkElementIndex(index, size)

        val newBuffer = buffer.copyOf()
        newBuffer[index] = element
        return LeafPersistentVector(newBuffer)
    }

    override fun removeAt(index: Int): PersistentList<E> {
        checkElementIndex(index, size)

        // Removing the only element yields EMPTY rather than a zero-length leaf.
        if (buffer.size == 1) return EMPTY

        val newBuffer = buffer.copyOf(size = buffer.size - 1)
        // copyOf drops the last slot, then the later elements shift left; removing index 2 of 5
        // moves slots 3 and 4 to 2 and 3.
        buffer.copyInto(newBuffer, destinationOffset = index, startIndex = index + 1, endIndex = buffer.size)
        return LeafPersistentVector(newBuffer)
    }

    override fun indexOf(element: @UnsafeVariance E): Int {
        return buffer.indexOf(element)
    }

    override fun lastIndexOf(element: @UnsafeVariance E): Int {
        return buffer.lastIndexOf(element)
    }

    override fun builder(): PersistentVectorBuilder<E> {
        return PersistentVectorBuilder(vector = this, root = null, tail = buffer, shift = 0)
    }

    override fun mutate(predicate: ContainsOrAcceptAction): PersistentList<E> {
        // Removes each element the predicate accepts, and copies the buffer only at the first
        // match. newSize restarts at that index and the kept elements compact down. For example,
        // removing b from [a,b,c,d] copies at i=1, then c lands in slot 1 and d in slot 2, for a
        // new size of 3.
        var newSize = buffer.size
        var newBuffer = buffer
        var notCopied = true

        for (i in buffer.indices) {
            val element = buffer[i]
            if (predicate(element) == true) {
                if (notCopied) {
                    newBuffer = buffer.copyOf()
                    notCopied = false
                    newSize = i
                }

                continue
            }

            // If have already copied the vector, we should write new elements to it
            if (!notCopied) newBuffer[newSize++] = element
        }

        if (newSize == buffer.size) return this
        if (newSize == 0) return EMPTY
        // The copy still holds stale elements past newSize, so it is trimmed.
        val newVector = newBuffer.copyOfRange(fromIndex = 0, toIndex = newSize)
        return LeafPersistentVector(newVector)
    }

    companion object {
        @JvmField
        val EMPTY: PersistentList<Nothing> = LeafPersistentVector(arrayOf())
    }
}
