/*
 * Carries a start and end date as one immutable request value.
 */
package app.bracelets

import java.time.LocalDate

data class DailyHeathDataRequest(
    val startDate: LocalDate,
    val endDate: LocalDate
)
