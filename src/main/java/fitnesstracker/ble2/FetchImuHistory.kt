/*
 * Fetches IMU history through the repository and decodes each raw packet into ImuRecord entries
 * that carry three readings each. invoke logs the fetch result and reports only whether an
 * exception was thrown.
 */
package fitnesstracker.ble2

import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType
import logging.Logger
import records.BinaryRecord
import records.ImuRecord
import fitnesstracker.util.ByteReader

internal class FetchImuHistory(private val repository: FitnessTrackerDataRepositoryImpl) {

    suspend operator fun invoke(): Result<Unit> = try {
        val result = repository.fetchHistoryData(HistoryDataType.IMU, ::mapImuRecords)
        Logger.d("fetchHistoryImuData $result")
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    private fun mapImuRecords(rawData: List<BinaryRecord>): List<ImuRecord> {
        val res = mutableListOf<ImuRecord>()
        for (packet in rawData) {
            val reader = ByteReader(packet.data)
            val date = packet.date
            // A record is a timestamp followed by three unsigned 16-bit readings. The loop reads
            // one only while at least ten bytes remain, and any leftover bytes are logged after
            // it.
            while (reader.remaining >= 10) {
                val timeSeconds = reader.readLong()
                // List(3) runs the lambda for indices 0, 1 and 2 in order, so the readings keep
                // their order in the packet.
                val values = List(3) {
                    reader.readUShort()
                }
                res += ImuRecord(
                    date = date,
                    timeSeconds = timeSeconds,
                    values = values,
                )
            }
            if (reader.remaining != 0) {
                Logger.e("mapImuRecords cant parse ${reader.remaining} remaining bytes")
            }
        }
        return res
    }
}
