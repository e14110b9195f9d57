/*
 * Recap availability is undetermined, unavailable, or available with its latest recap day and seen
 * status.
 */
package app.band.state

import java.time.LocalDate

sealed class RecapAvailabilityState {

    data object Initial : RecapAvailabilityState()
    data class Available(
        val lastSeen: LocalDate?,
        val lastDayWithRecap: LocalDate,
        val isFirstTimeSeen: Boolean,
    ) : RecapAvailabilityState()

    data object NotAvailable : RecapAvailabilityState()
}
