/*
 * Groups a start date, min and max dates, and a format string into one value.
 */
package zennelio

import java.time.LocalDate

data class DatePickerProps(
    val startDate: LocalDate,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val dateFormat: String,
)
