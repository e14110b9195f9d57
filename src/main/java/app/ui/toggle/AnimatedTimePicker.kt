package app.ui.toggle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.timepicker.TimePickerProps
import app.timepicker.timePicker

/**
 * The reminder row's time picker (written from ReminderTimeItem, its caller): the built wheels of
 * [timePicker], starting on [time], each pick sent to [onTimeChanged].
 */
@Composable
fun AnimatedTimePicker(
    time: TimePickerProps,
    modifier: Modifier = Modifier,
    onTimeChanged: (TimePickerProps) -> Unit,
) = timePicker(timePickerProps = time, modifier = modifier, onTimeChange = onTimeChanged)
