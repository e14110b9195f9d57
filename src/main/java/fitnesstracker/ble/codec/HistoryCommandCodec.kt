package fitnesstracker.ble.codec

import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType

/**
 * The history command's type byte: the type's number in the high nibble, so the low bits stay
 * free for the start (bit 0) and finish (bit 1) flags the repository sets.
 */
object HistoryCommandCodec {
    fun encode(type: HistoryDataType): Int = (type.ordinal + 1) shl 4
}
