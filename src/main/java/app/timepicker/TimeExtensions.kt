/*
 * Builds a LocalTime from the props' hour and minute; out-of-range values throw DateTimeException.
 */
package app.timepicker

import java.time.LocalTime

fun TimePickerProps.toLocalTime(): LocalTime = LocalTime.of(
    hour, minute
)
