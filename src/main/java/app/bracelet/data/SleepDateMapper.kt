package app.bracelet.data

import com.renrilin.ukprotocollibary.model.sleep.SleepData
import java.time.LocalDateTime
import logging.Logger2

class SleepDateMapper(
    val sleepModeMapper: SleepMapper,
) {

    companion object {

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
