package timepicker

import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.timepicker.TimePickerProps

/**
 * A time picker over [timeState]: starts on its hour and minute, in its 12/24-hour format, and
 * writes each picked time back into it.
 */
@Composable
fun TimePickerContent(timeState: MutableState<TimePickerProps>, modifier: Modifier = Modifier) {
    val props = timeState.value
    val state = rememberTimePickerState(props.hour, props.minute, props.show24HoursFormat)
    LaunchedEffect(state.hour, state.minute) {
        val current = timeState.value
        if (current.hour != state.hour || current.minute != state.minute) {
            timeState.value = current.copy(hour = state.hour, minute = state.minute, isPm = state.hour >= 12)
        }
    }
    TimePicker(state = state, modifier = modifier)
}
