package app.domain.model

import java.time.LocalDate
import java.time.Period

fun LocalDate.yearsBetween(
    currentDate: LocalDate
): Int {
    // Counts completed years only; negative when currentDate precedes this date.
    val age = Period.between(
        this,
        currentDate)

    return age.years
}
