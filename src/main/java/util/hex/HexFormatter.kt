package util.hex

/** Bytes of the tracker's packets as hex for the log, and the little-endian numbers in them. */
object HexFormatter {
    fun format(bytes: ByteArray): String = bytes.joinToString(" ") { "%02X".format(it) }

    /** The 16-bit little-endian value at [offset] (the day stamp between the header and the payload). */
    fun readInt(offset: Int, bytes: ByteArray): Int =
        (bytes[offset].toInt() and 0xFF) or ((bytes[offset + 1].toInt() and 0xFF) shl 8)
}
