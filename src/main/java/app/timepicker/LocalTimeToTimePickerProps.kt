package app.timepicker

import java.time.LocalTime
import java.util.Locale

/**
 * The picker props showing this time, in the given hour format and locale.
 */
fun LocalTime.toTimePickerProps(is24HourFormat: Boolean, locale: Locale): TimePickerProps = TimePickerProps(
    hour = hour,
    minute = minute,
    show24HoursFormat = is24HourFormat,
    locale = locale,
)
