/*
 * Date picker input: the selected date, its min and max bounds, and a display pattern.
 */
package app.editweight

import java.time.LocalDate

data class DatePickerProps(
    val date: LocalDate,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val dateFormat: String,
)
