/*
 * Fetches activity history through the repository and decodes its raw packets into exercise and
 * step records. invoke passes mapActivityRecords to fetchHistoryData as the mapper, logs whatever
 * that call returns and reports only whether it threw. Within a packet, records are read one after
 * another until too few bytes remain or an unknown type stops parsing.
 */
package fitnesstracker.ble2

import com.jalvivo.obvibex.fitnesstracker.data.history.model.ExerciseType
import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType
import logging.Logger
import records.BinaryRecord
import records.ExerciseRecord
import fitnesstracker.record.StepsRecord
import fitnesstracker.util.ByteReader

internal class FetchActivityHistory(private val repository: FitnessTrackerDataRepositoryImpl) {

    /**
     * Success does not depend on the value of result, which is only logged; any Throwable thrown
     * while fetching becomes Result.failure.
     */
    suspend operator fun invoke(): Result<Unit> = try {
        val result = repository.fetchHistoryData(HistoryDataType.ACTIVITY, ::mapActivityRecords)
        Logger.d("fetchHistoryActivityData $result")
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Each record is a timestamp, one type byte and a payload whose length depends on the type,
     * and every record in a packet takes that packet's date. The list is typed Any because it
     * mixes ExerciseRecord and StepsRecord.
     */
    private fun mapActivityRecords(rawData: List<BinaryRecord>): List<Any> {
        val res = mutableListOf<Any>()
        for (packet in rawData) {
            val reader = ByteReader(packet.data)
            val date = packet.date

            // The loop starts a record only while at least six bytes remain; a shorter tail ends
            // the packet and is reported by the check after the loop.
            while (reader.remaining >= 6) {
                val timeSeconds = reader.readLong()
                val type = reader.readUByte()
                if (type == 0) {
                    val exerciseTypeValue = reader.readUByte()
                    // Codes outside 0..4 fall back to NONE_OR_LIGHT instead of failing, so a code
                    // of 9 yields NONE_OR_LIGHT.
                    val exerciseType = when (exerciseTypeValue) {
                        0 -> ExerciseType.NONE_OR_LIGHT
                        1 -> ExerciseType.UNCLASSIFIED
                        2 -> ExerciseType.WALKING
                        3 -> ExerciseType.RUNNING
                        4 -> ExerciseType.BIKING
                        else -> ExerciseType.NONE_OR_LIGHT
                    }
                    res += ExerciseRecord(
                        date = date,
                        timeSeconds = timeSeconds,
                        activityType = exerciseType
                    )
                } else if (type == 1) {
                    val steps = reader.readUByte()
                    res += StepsRecord(
                        date = date,
                        timeSeconds = timeSeconds,
                        steps = steps,
                    )
                } else if (type == 2) {
                    // Type 2 has one payload byte that is skipped without producing a record; type
                    // 127 likewise skips six bytes.
                    reader.position++
                } else if (type == 127) {
                    reader.position += 6
                } else {
                    // For an unknown type the payload length is unknown, so parsing of this packet
                    // stops and its unread bytes are logged by the remaining check.
                    Logger.e("mapActivityRecords: unknown type: $type")
                    break
                }
            }
            if (reader.remaining != 0) {
                Logger.e("mapActivityRecords cant parse ${reader.remaining} remaining bytes")
            }
        }
        return res
    }
}
