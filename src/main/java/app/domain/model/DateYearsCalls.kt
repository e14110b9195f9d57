package app.domain.model

import java.time.LocalDate

/**
 * The completed years between two dates, in the form the onboarding trackers call it.
 */
object DateYears {
    fun yearsBetween(from: LocalDate, to: LocalDate): Int = from.yearsBetween(to)
}
