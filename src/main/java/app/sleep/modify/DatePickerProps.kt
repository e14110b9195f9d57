/*
 * Date picker input: the selected start and end, the allowed min and max, format patterns and
 * whether to use a 24-hour clock.
 */
package app.sleep.modify

import java.time.LocalDateTime

data class DatePickerProps(
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val minDate: LocalDateTime,
    val maxDate: LocalDateTime,
    val fullDateTimeFormat: String,
    val dateFormat: String,
    val is24HourFormat: Boolean
)
