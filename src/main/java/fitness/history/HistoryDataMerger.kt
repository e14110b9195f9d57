/*
 * Reads history packets from a byte flow and regroups their payloads into one BinaryRecord per
 * day. Collection stops after the packet whose flag byte has bit 0x4 set, while a one-byte packet
 * aborts the read with an error reason. A packet whose flag byte has bit 0x1 set carries a day
 * value and starts a new record. Other packets extend the current day's buffer after a shorter
 * header is skipped.
 */
package fitness.history

import com.jalvivo.obvibex.fitnesstracker.domain.exceptions.HistoryDataReadException
import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataErrorReason
import records.BinaryRecord
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transformWhile
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.Flow
import util.hex.HexFormatter
import timber.log.Timber

class HistoryDataMerger {
    suspend fun merge(source: Flow<ByteArray>): List<BinaryRecord> {
        // Collects packets until one has bit 0x4 set in the low nibble of its first byte
        val flow = source.transformWhile { bytes ->
            val logger = Timber
            logger.tag("FitnessTracker")
            logger.d("Incoming paket: ${HexFormatter.format(bytes)}")
            // A single-byte packet carries only an error code; for example, byte 3 maps to
            // NO_DATA.
            if (bytes.size <= 1) {
                val errorReason = when (bytes[0].toInt()) {
                    1 -> HistoryDataErrorReason.BUSY
                    2 -> HistoryDataErrorReason.MTU_CHANGED
                    3 -> HistoryDataErrorReason.NO_DATA
                    4 -> HistoryDataErrorReason.COMMAND_QUEUE_FULL
                    5 -> HistoryDataErrorReason.PACKET_ID_OUT_OF_RANGE
                    6 -> HistoryDataErrorReason.NOT_INITIALIZED
                    7 -> HistoryDataErrorReason.UNKNOWN_NWM_ERROR
                    else -> HistoryDataErrorReason.UNKNOWN
                }
                throw HistoryDataReadException("History data read failed due $errorReason")
            }
            // The packet is emitted before the stop check, so the final flagged packet is kept as
            // well.
            emit(bytes)
            ((bytes[0].toInt() and 0xF) and 0x4) == 0
        }
        val packets = flow.toList()

        if (packets.isEmpty()) return emptyList()

        val records = ArrayList<BinaryRecord>()
        val stream = ByteArrayOutputStream()

        var dayStamp: Int? = null
        packets.forEach { packet ->
            var packetHasDate = ((packet[0].toInt() and 0xF) and 0x1) != 0
            // The header is 5 bytes with a date and 3 without; for example, a 20-byte undated
            // packet adds 17 payload bytes.
            var offset = when {
                packetHasDate -> 5
                else -> 3
            }
            val isNewDate = packetHasDate
            if (isNewDate) {
                // The day is read at offset 3, inside the 5-byte dated header.
                val day = HexFormatter.readInt(Byte.SIZE_BYTES * 3, packet)
                // Closes the previous day before switching; payload that arrives before any dated
                // packet is dropped by the reset.
                if (dayStamp != null && stream.size() > 0) {
                    records.add(BinaryRecord(dayStamp!!, stream.toByteArray()))
                }
                dayStamp = day
                stream.reset()
            }
            stream.write(packet, offset, packet.size - offset)
        }
        // The last day is flushed here, since no later dated packet closes it.
        if (dayStamp != null && stream.size() > 0) {
            records.add(BinaryRecord(dayStamp!!, stream.toByteArray()))
        }
        val logger = Timber
        logger.tag("FitnessTracker")
        logger.d("Normalized data bytes per day: \n ${records.joinToString("\n") { it.toString() }}")
        return records
    }
}
