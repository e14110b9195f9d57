package units

/**
 * An offset packed into one Long (x in the high 32 bits, y in the low), as a value that a callback returns
 * (written from its caller, dalnolor.cyclesettings.CycleLengthToggleAction, which wraps a rounded menu offset).
 */
class PackedOffset(val packedValue: Long) {
    companion object {
        /**
         * The offset [packed] with x and y replaced, in the compiled form of a copy with defaults
         * (app.statschart.ChartSelectionHandler mirrors a tap's x in right-to-left layouts): bit 1
         * of [mask] keeps x from [packed], bit 2 keeps y. Written from its caller alone.
         */
        @JvmStatic
        fun of(x: Float, y: Float, mask: Int, packed: Long): Long {
            val newX = if (mask and 1 != 0) Float.fromBits((packed shr 32).toInt()) else x
            val newY = if (mask and 2 != 0) Float.fromBits(packed.toInt()) else y
            return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
