/*
 * localeData holds a LocalDate, so it carries no time of day or zone.
 */
package app.di.factory8

import java.time.LocalDate

data class HasUserCompletedWorkoutForDayRequest(
    val localeData: LocalDate,
)
