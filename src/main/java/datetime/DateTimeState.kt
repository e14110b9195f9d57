package datetime

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset

/**
 * A date and a time picked in the material date and time pickers; [dateTime] combines the two.
 * The date picker works in UTC milliseconds, so the day is read in UTC.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DateTimeState(
    val datePickerState: DatePickerState,
    val timePickerState: TimePickerState,
) {
    /** The picked time of day. */
    val time: State<LocalTime> = derivedStateOf { LocalTime.of(timePickerState.hour, timePickerState.minute) }

    /** The picked day; today while no day is selected. */
    val date: State<LocalDate> = derivedStateOf {
        datePickerState.selectedDateMillis
            ?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
            ?: LocalDate.now()
    }

    /** The picked date and time; setting it moves both pickers. */
    var dateTime: LocalDateTime
        get() = LocalDateTime.of(date.value, time.value)
        set(value) {
            datePickerState.selectedDateMillis = value.toLocalDate().atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
            timePickerState.hour = value.hour
            timePickerState.minute = value.minute
        }
}

/** A date and time state that starts at [dateTime] (now by default), in the 24-hour clock. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberDateTimeState(dateTime: LocalDateTime = LocalDateTime.now()): DateTimeState {
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = dateTime.toLocalDate().atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
    )
    val timePickerState = rememberTimePickerState(
        initialHour = dateTime.hour,
        initialMinute = dateTime.minute,
        is24Hour = true
    )
    return remember(datePickerState, timePickerState) { DateTimeState(datePickerState, timePickerState) }
}
