package timeutils

import app.domain.model.yearsBetween
import java.time.LocalDate

/** Whole years from [start] to [end], as an age is counted (the domain model's count). */
fun yearsBetween(start: LocalDate, end: LocalDate): Long = start.yearsBetween(end).toLong()
