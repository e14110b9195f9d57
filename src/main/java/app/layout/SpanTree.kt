package app.layout

/**
 * A compact tree of spans, stored as flat arrays of packed entries.
 */
class SpanTree {
    var size: Int = 0

    /**
     * Contains entries of 3 elements:
     *
     * - element 0: start in the upper 32 bits, original start in the lower 32 bits
     * - element 1: end in the upper 32 bits, original end in the lower 32 bits
     * - element 2: owner id (bits 0-24), ancestor id (bits 25-49), child count (bits 50-59)
     *   and flags (bits 60-63)
     *
     */
    lateinit var nodes: LongArray

    /**
     * Grown together with [nodes]; used by [shiftSubtree] as the stack of subtrees still to visit.
     */
    lateinit var links: LongArray

    /**
     * Adds an entry described by the provided values.
     * [nodes] and [links] are grown if needed.
     *
     * @param ownerSpanId the id stored in the owner bits of the entry
     * @param start stored in the upper 32 bits of the start element
     * @param startOriginal stored in the lower 32 bits of the start element
     * @param end stored in the upper 32 bits of the end element
     * @param endOriginal stored in the lower 32 bits of the end element
     * @param ancestorSpanId the owner id of the ancestor of this entry, or -1 for none
     * @param isEmbedded stored in bit 61
     * @param shouldInline stored in bit 62
     * @param isActive stored in bit 63
     * @param startHint the index in [nodes] to start looking for the ancestor at,
     *                  -1 for the entry before this one
     */
    fun append(
        ownerSpanId: Int,
        start: Int,
        startOriginal: Int,
        end: Int,
        endOriginal: Int,
        ancestorSpanId: Int = -1,
        isEmbedded: Boolean,
        shouldInline: Boolean,
        isActive: Boolean,
        startHint: Int = -1,
    ) {
        val newSize = size + 3
        size = newSize
        // Grows even when newSize equals the length, to at least double it; for example 12 slots
        // with newSize 12 become 24. links grows in step so shiftSubtree's stack is as long as
        // nodes.
        if (nodes.size <= newSize) {
            val newNodes = maxOf(nodes.size * 2, newSize)
            nodes = nodes.copyOf(newNodes)
            links = links.copyOf(newNodes)
        }

        // Original values are masked to 32 bits so a negative one such as -1 fills only the lower
        // half and doesn't sign-extend over the upper.
        val startInfo = (start.toLong() shl 32) or (startOriginal.toLong() and 0xffffffffL)
        val endInfo = (end.toLong() shl 32) or (endOriginal.toLong() and 0xffffffffL)
        // Ids keep only 25 bits, and the default -1 becomes 0x1ffffff.
        val ancestorBits = ancestorSpanId and 0x1ffffff
        // Bit 60 is always set and the child count starts at zero; the ancestor's count is set
        // below.
        val spanBits = ((if (isActive) 1L else 0L) shl 63) or
            ((if (shouldInline) 1L else 0L) shl 62) or
            ((if (isEmbedded) 1L else 0L) shl 61) or
            (1L shl 60) or
            (minOf(0, 1023).toLong() shl 50) or
            (ancestorBits.toLong() shl 25) or
            (ownerSpanId and 0x1ffffff).toLong()

        nodes[newSize - 3] = startInfo
        nodes[newSize - 2] = endInfo
        nodes[newSize - 1] = spanBits

        if (ancestorSpanId >= 0) {
            // On an empty tree the start is -3, so nothing is scanned. If no entry matches, no
            // count changes.
            val cStartHint = if (startHint == -1) newSize - 6 else startHint
            var i = cStartHint
            while (i >= 0) {
                val spanBits = nodes[i + 2]
                if ((spanBits.toInt() and 0x1ffffff) == ancestorBits) {
                    // Counts every entry between the ancestor and this one, including deeper
                    // descendants, capped at 1023. Ancestor at 0 and new entry at 9 give 3, which
                    // is the range shiftSubtree scans.
                    val siblingCount = (newSize - 3 - i) / 3
                    nodes[i + 2] = (minOf(siblingCount, 1023).toLong() shl 50) or
                        (spanBits and SpanBits.CHILD_COUNT_CLEAR_MASK)
                    return
                }
                i -= 3
            }
        }
    }

    /**
     * Looks for the first span with given [ownerId] and sets its active bit and bit 60 to [isActive]
     */
    fun setActive(
        ownerId: Int,
        isActive: Boolean,
    ) {
        val convertedOwnerId = ownerId and 0x1ffffff

        for (i in 0 until nodes.size - 2 step 3) {
            if (i >= size) break
            val spanBits = nodes[i + 2]
            if ((spanBits.toInt() and 0x1ffffff) == convertedOwnerId) {
                val flag = if (isActive) 1L else 0L
                // The mask clears bits 63 and 60, then both take the flag; flag times
                // Long.MIN_VALUE sets bit 63 alone.
                nodes[i + 2] = (0x6fffffffffffffffL and spanBits) or ((1L shl 60) * flag) or (flag * Long.MIN_VALUE)
                break
            }
        }
    }

    /**
     * This function adds [startDelta] to the upper 32 bits and [endDelta] to the lower 32 bits of
     * both the start and the end element of every entry in the subtree described by [rootLink].
     *
     * [rootLink] holds the owner id (bits 0-24), the index in [nodes] to start scanning at
     * (bits 25-49) and the child count (bits 50-59, 1023 meaning up to [size]).
     * An entry belongs to the subtree when its ancestor id is the current owner id.
     * Bit 60 of each shifted entry is set when its bit 63 is set.
     * [links] is used as the stack of subtrees still to visit.
     */
    fun shiftSubtree(
        startDelta: Int,
        endDelta: Int,
        rootLink: Long,
    ) {
        // links is scratch space, and its earlier contents are overwritten.
        val s = links
        s[0] = rootLink
        var sIndex = 1

        while (sIndex > 0) {
            val current = s[--sIndex]

            val currentOwner = current.toInt() and 0x1ffffff
            val currentCallerLocation = (current shr 25).toInt() and 0x1ffffff
            val childCount = (current shr 50).toInt() and 0x3ff
            // A start of 6 with 2 children scans indices 6 and 9 and stops at 12.
            val currentScanStop = if (childCount == 1023) size else childCount * 3 + currentCallerLocation

            if (currentCallerLocation < 0) break

            var i = currentCallerLocation
            val scanLimit = currentScanStop

            while (i < nodes.size - 2 && i < scanLimit) {
                val info = nodes[i + 2]
                if (((info shr 25).toInt() and 0x1ffffff) == currentOwner) {
                    val currInfo = nodes[i]
                    val otherInfo = nodes[i + 1]
                    // Int sums wrap on overflow, and the lower half is masked so a negative sum
                    // stays out of the upper bits.
                    nodes[i] = ((currInfo.toInt() + endDelta).toLong() and 0xffffffffL) or
                        (((currInfo shr 32).toInt() + startDelta).toLong() shl 32)
                    nodes[i + 1] = ((otherInfo.toInt() + endDelta).toLong() and 0xffffffffL) or
                        (((otherInfo shr 32).toInt() + startDelta).toLong() shl 32)

                    // Copies bit 63 into bit 60; a set bit 60 is never cleared.
                    nodes[i + 2] = (((info shr 63) and 1L) shl 60) or info

                    if (((info shr 50).toInt() and 0x3ff) > 0) {
                        // The pushed link keeps the entry's owner id and child count, with the
                        // ancestor bits reused as the scan start.
                        s[sIndex++] = (SpanBits.PARENT_CLEAR_MASK and info) or
                            (((i + 3) and 0x1ffffff).toLong() shl 25)
                    }
                }
                i += 3
            }
        }
    }

    /**
     * Calls [consumer] with the start and end values of the first entry owned by [ownerId].
     */
    inline fun forEachEntry(
        ownerId: Int,
        consumer: (start: Int, startOriginal: Int, end: Int, endOriginal: Int) -> Unit,
    ) {
        val convertedOwnerId = ownerId and 0x1ffffff

        // Returns after the first match, so consumer runs at most once, and not at all without a
        // match.
        for (i in 0 until nodes.size - 2 step 3) {
            if (i >= size) break
            if ((nodes[i + 2].toInt() and 0x1ffffff) == convertedOwnerId) {
                val info = nodes[i]
                val otherInfo = nodes[i + 1]
                consumer(
                    (info shr 32).toInt(),
                    info.toInt(),
                    (otherInfo shr 32).toInt(),
                    otherInfo.toInt()
                )
                return
            }
        }
    }
}
