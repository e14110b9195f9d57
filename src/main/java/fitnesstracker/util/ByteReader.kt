package fitnesstracker.util

/** Reads the little-endian fields of one day's history payload in order. */
class ByteReader(private val data: ByteArray) {
    var position: Int = 0

    val remaining: Int
        get() = data.size - position

    /** An unsigned 32-bit value (the record's time in seconds). */
    fun readLong(): Long {
        var value = 0L
        for (i in 0 until 4) value = value or ((data[position + i].toLong() and 0xFF) shl (8 * i))
        position += 4
        return value
    }

    fun readUShort(): Int {
        val value = (data[position].toInt() and 0xFF) or ((data[position + 1].toInt() and 0xFF) shl 8)
        position += 2
        return value
    }

    fun readUByte(): Int = data[position++].toInt() and 0xFF

    /** A signed byte, or null when none is left. */
    fun readByte(): Int? = if (remaining >= 1) data[position++].toInt() else null
}
