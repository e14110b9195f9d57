package app.filter

import java.util.NoSuchElementException

/**
 * Walks only the trie part, indices 0 until tailOffset. path holds one node per level, with the
 * leaf last.
 */
internal class TrieIterator<E>(
    root: Array<Any?>, index: Int, tailOffset: Int, var levelCount: Int
) : AbstractPersistentListIterator<E>(index, tailOffset) {

    var path: Array<Any?> = arrayOfNulls<Any>(levelCount)
    /**
     * At index == tailOffset no element lies under index. The path then points at the last leaf,
     * and previous reads it without moving.
     */
    var atLeafEnd = index == tailOffset

    init {
        path[0] = root
        fillPath(index - (if (atLeafEnd) 1 else 0), 1)
    }

    fun currentElement(): E {
        val lastPathElement = path[levelCount - 1]
        // The low 5 bits pick the slot inside a 32-wide leaf.
        val indexInLeaf = index and 0b11111

        @Suppress("UNCHECKED_CAST")
        return (lastPathElement as Array<Any?>)[indexInLeaf] as E
    }

    /*
     * Fills [path] from [firstLevel] down to the leaf level with the nodes on the way to [index].
     * Requires path[firstLevel - 1] to be already filled.
     */
    fun fillPath(index: Int, firstLevel: Int) {
        var shift = (levelCount - firstLevel) * 5
        for (level in firstLevel..<levelCount) {
            val indexAtShift = indexAtShift(index, shift)
            path[level] = (path[level - 1] as Array<Any?>)[indexAtShift]
            shift -= 5
        }
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()

        val lastElement = currentElement()
        index++
        if (index == size) {
            // At the end the path stays on the last leaf rather than descending past it.
            atLeafEnd = true
            return lastElement
        }

        moveToLeaf(0)
        return lastElement
    }

    /**
     * Refills [path] after [index] crossed a leaf boundary; the levels whose index slot
     * equals [leafIndex] are the ones that wrapped around.
     */
    fun moveToLeaf(leafIndex: Int) {
        var shift = 0
        // Counts the low levels whose slot wrapped to leafIndex. Going from 31 to 32 wraps at
        // shift 0 only, so just the leaf is refilled.
        while (indexAtShift(index, shift) == leafIndex) shift += 5
        if (shift <= 0) return

        val level = levelCount - 1 - shift / 5
        fillPath(index, level + 1)
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()

        index--

        if (atLeafEnd) {
            atLeafEnd = false
            return currentElement()
        }

        // Stepping back wraps slots to 31, not 0.
        moveToLeaf(31)
        return currentElement()
    }
}
