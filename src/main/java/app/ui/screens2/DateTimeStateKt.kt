/*
 * Two composable factories that build and remember a DateTimeState, one from the current moment
 * and one from a given LocalDateTime. Both limit the date picker to one year either side of today
 * and use a 24-hour time picker.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import picker.rememberDatePickerState
import app.timepicker.TimePickerProps
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Calendar

@Composable
fun rememberDateTimeState(): DateTimeState {
    // Read on every recomposition, but only its first hour and minute are used, because the time
    // props below are remembered once.
    val rightNow = Calendar.getInstance()

    val date = rememberDatePickerState(
        startDate = LocalDate.now(),
        maxDate = LocalDate.now().plusYears(1),
        minDate = LocalDate.now().minusYears(1),
    )

    // remember has no keys, so later recompositions keep the first hour and minute even as the
    // clock moves.
    val time = remember {
        TimePickerProps(
                hour = rightNow.get(Calendar.HOUR_OF_DAY),
                minute = rightNow.get(Calendar.MINUTE),
                show24HoursFormat = true,
        )
    }
    // Also keyless: the same DateTimeState object is returned on every recomposition.
    return remember {
        DateTimeState(
                date = date,
                time = time,
        )
    }
}

@Composable
fun rememberDateTimeStateFrom(
        initialLocalDateTime: LocalDateTime,
): DateTimeState {

    // The start date follows the argument, but the allowed range is still centred on today rather
    // than on that date.
    val date = rememberDatePickerState(
        startDate = initialLocalDateTime.toLocalDate(),
        maxDate = LocalDate.now().plusYears(1),
        minDate = LocalDate.now().minusYears(1),
    )

    val time = remember {
        TimePickerProps(
                hour = initialLocalDateTime.hour,
                minute = initialLocalDateTime.minute,
                show24HoursFormat = true,
        )
    }
    // Keyless, so if initialLocalDateTime changes later the state is not rebuilt and keeps the
    // first value.
    return remember {
        DateTimeState(
                date = date,
                time = time,
        )
    }
}
