/*
 * Fetches PPG history through the repository and decodes each raw packet into PpgRecord entries
 * that carry three values each. invoke logs the fetch result and reports only whether an exception
 * was thrown.
 */
package fitnesstracker.ble2

import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType
import logging.Logger
import records.BinaryRecord
import records.PpgRecord
import fitnesstracker.util.ByteReader

internal class FetchPpgHistory(private val repository: FitnessTrackerDataRepositoryImpl) {

    suspend operator fun invoke(): Result<Unit> = try {
        val result = repository.fetchHistoryData(HistoryDataType.PPG, ::mapPpgRecords)
        Logger.d("fetchHistoryPpgData $result")
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    private fun mapPpgRecords(rawData: List<BinaryRecord>): List<PpgRecord> {
        val res = mutableListOf<PpgRecord>()
        for (packet in rawData) {
            val reader = ByteReader(packet.data)
            val date = packet.date
            // A record is a timestamp followed by three readLong values. The loop reads one only
            // while at least sixteen bytes remain, and any leftover bytes are logged after it.
            while (reader.remaining >= 16) {
                val timeSeconds = reader.readLong()
                // The three values are read in sequence, so the list keeps the order in which they
                // appear in the packet.
                val values = List(3) {
                    reader.readLong()
                }
                res += PpgRecord(
                    date = date,
                    timeSeconds = timeSeconds,
                    values = values,
                )
            }
            if (reader.remaining != 0) {
                Logger.e("mapPpgRecords cant parse ${reader.remaining} remaining bytes")
            }
        }
        return res
    }
}
