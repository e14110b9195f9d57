/*
 * Read-only list type whose SubList view reads a window of a backing list through an offset,
 * checking indexes against the window's own bounds.
 */
package collections.immutable

import kotlinx.collections.immutable.internal.ListImplementation

public interface ImmutableList<out E> : List<E> {

    private class SubList<E>(
        private val list: ImmutableList<E>,
        private val fromIndex: Int,
        toIndex: Int,
    ) : AbstractList<E>(), ImmutableList<E> {

        override val size: Int

        init {
            ListImplementation.checkRangeIndexes(fromIndex, toIndex, list.size)
            size = toIndex - fromIndex
        }

        override fun get(index: Int): E {
            ListImplementation.checkElementIndex(index, size)
            return list[fromIndex + index]
        }

        /**
         * Nested views add offsets onto the backing list instead of wrapping this view, so a view
         * over 2..5 asked for 1..3 becomes a view over 3..5.
         */
        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            ListImplementation.checkRangeIndexes(fromIndex, toIndex, size)
            return SubList(list, this.fromIndex + fromIndex, this.fromIndex + toIndex)
        }
    }
}
