/*
 * Fetches health history through the repository and decodes each raw packet into HealthRecord
 * entries. invoke passes mapHealthRecords to fetchHistoryData as the mapper, logs the call's
 * result and turns any thrown error into a failed Result. Each record's type byte selects which
 * vital-sign fields follow, and the fields it does not carry stay null.
 */
package fitnesstracker.ble2

import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType
import logging.Logger
import records.BinaryRecord
import records.HealthRecord
import fitnesstracker.util.ByteReader

internal class FetchHealthHistory(private val repository: FitnessTrackerDataRepositoryImpl) {

    suspend operator fun invoke(): Result<Unit> = try {
        val result = repository.fetchHistoryData(HistoryDataType.HEALTH, ::mapHealthRecords)
        Logger.d("fetchHistoryHealthData $result")
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * A record is a timestamp and a type byte. Types 0, 1, 2 and 3 carry one byte each: HR, HRV,
     * respiratory rate and saturation. Type 4 carries a two-byte temperature. Type 128 carries all
     * four one-byte fields in that order.
     */
    private fun mapHealthRecords(rawData: List<BinaryRecord>): List<HealthRecord> {
        val res = mutableListOf<HealthRecord>()
        for (packet in rawData) {
            val reader = ByteReader(packet.data)
            while (reader.remaining >= 5) {
                val timeSeconds = reader.readLong()
                val type = reader.readUByte()
                // If the needed byte is missing, the else branch's null feeds the elvis operator,
                // so the run block logs the error and breaks out of this packet's record loop
                // instead of yielding null.
                val hr: Int? =
                    if (type == 0 || type == 128) {
                        if (reader.remaining >= 1) reader.readUByte() else null
                            ?: run {
                                Logger.e("mapHealthRecords cant parse HR")
                                break
                            }
                    } else null
                // For type 128 this read follows the HR byte, so a 128 record needs four payload
                // bytes after its type byte: HR, HRV, respiratory rate, then saturation.
                val hrv: Int? =
                    if (type == 1 || type == 128) {
                        if (reader.remaining >= 1) reader.readUByte() else null ?: run {
                            Logger.e("mapHealthRecords cant parse HRV")
                            break
                        }
                    } else null
                val respiratoryRate: Int? =
                    if (type == 2 || type == 128) {
                        if (reader.remaining >= 1) reader.readUByte() else null
                            ?: run {
                                Logger.e("mapHealthRecords cant parse RESPIRATORY")
                                break
                            }
                    } else null
                val saturation: Int? =
                    if (type == 3 || type == 128) {
                        if (reader.remaining >= 1) reader.readUByte() else null
                            ?: run {
                                Logger.e("mapHealthRecords cant parse SATURATION")
                                break
                            }
                    } else null
                // Only type 4 sets temperature, and type 128 does not; the value is read as an
                // unsigned 16-bit number.
                val temperature: Int? =
                    if (type == 4) {
                        if (reader.remaining >= 2) reader.readUShort() else null
                            ?: run {
                                Logger.e("mapHealthRecords cant parse TEMPERATURE")
                                break
                            }
                    } else null

                // A record is kept when at least one field was read. Any other type reads no
                // payload, and because its length is unknown, parsing of this packet stops.
                if (hr != null || hrv != null || respiratoryRate != null || saturation != null || temperature != null) {
                    res += HealthRecord(
                        date = packet.date,
                        timeSeconds = timeSeconds,
                        heartRate = hr,
                        hrv = hrv,
                        respiratoryRate = respiratoryRate,
                        saturation = saturation,
                        temperature = temperature,
                    )
                } else {
                    Logger.e("mapHealthRecords invalid record with no value. Type: $type")
                    break
                }
            }
            // A non-zero count here means either a trailing fragment shorter than five bytes or an
            // early break.
            if (reader.remaining != 0) {
                Logger.e("mapHealthRecords cant parse ${reader.remaining} remaining bytes")
            }
        }
        return res
    }
}
