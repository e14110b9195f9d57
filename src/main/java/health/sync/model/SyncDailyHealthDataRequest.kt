/*
 * Asks for daily health data between two dates.
 */
package health.sync.model

import java.time.LocalDate

data class SyncDailyHealthDataRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
) {

    /**
     * A custom label replaces the generated class name.
     */
    override fun toString() = "SyncDailyHeathDataRequest(startDate=$startDate, endDate=$endDate)"
}
