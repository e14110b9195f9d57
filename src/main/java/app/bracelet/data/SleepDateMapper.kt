package app.bracelet.data

import com.renrilin.ukprotocollibary.model.sleep.SleepData
import app.briteno.BandSleepData
import java.time.LocalDateTime
import logging.Logger2

class SleepDateMapper(
    val sleepModeMapper: SleepMapper,
) {

    /** The stored record as the app's sleep record; a record whose time or mode is no valid one gives a failure. */
    fun map(sleepData: SleepData): Result<BandSleepData> = runCatching {
        BandSleepData(requireNotNull(toLocalDateTime(sleepData)), requireNotNull(sleepModeMapper(sleepData.mode)), sleepData.userID.orEmpty())
    }

    companion object {

        @JvmName("startTimeOf")
        fun toLocalDateTime(sleepData: SleepData) = sleepData.toLocalDateTime()

        /**
         * Minutes holds minutes since midnight, so 90 becomes 01:30; out-of-range fields throw,
         * giving null.
         */
        private fun SleepData.toLocalDateTime() = try {
            LocalDateTime.of(
                year,
                month,
                day,
                minutes / 60,
                minutes % 60,
            )
        } catch (exception: Exception) {
            Logger2.log("Invalid sleep date: $exception")
            null
        }
    }
}
