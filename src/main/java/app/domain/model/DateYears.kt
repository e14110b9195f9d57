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

/** yearsBetween in the static form its callers use (DateYears.yearsBetween(birthDate, today)). */
object DateYears {
    fun yearsBetween(from: LocalDate, to: LocalDate): Int = from.yearsBetween(to)
}
