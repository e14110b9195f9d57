package app.layout

/**
 * 33554431 is 0x1ffffff; append packs an ancestor id of -1 to this same value.
 */
object SpanBits {
    /**
     * A mask that clears the bits that hold the child count (bits 50-59) and leaves everything
     * else alone.
     */
    val CHILD_COUNT_CLEAR_MASK = (1023L shl 50).inv()

    /**
     * Mask that just resets the ancestor id part (bits 25-49) and leaves the others to be edited.
     */
    val PARENT_CLEAR_MASK = -1L xor (33554431L shl 25)

    /**
     * All owner and ancestor id bits set, with a child count of zero.
     */
    val PACKED_DEFAULT = 33554431L or ((minOf(0, 1023).toLong() shl 50) or (33554431L shl 25))
}
