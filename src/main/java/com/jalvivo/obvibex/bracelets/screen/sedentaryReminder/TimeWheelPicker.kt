package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.timepicker.TimePickerProps
import app.ui.components.ValuePicker
import app.ui.components.rememberValuePickerState

/**
 * The wheel under a selected time row. The reminder keeps whole hours only, so the wheel lists
 * the 24 hours of the day, each shown as the props format it; picking one reports the props with
 * that hour.
 */
@Composable
internal fun TimeWheelPicker(props: TimePickerProps, onChange: (TimePickerProps) -> Unit) {
    val hours = remember(props.show24HoursFormat, props.locale) {
        (0..23).map { hour -> props.copy(hour = hour, minute = 0, isPm = hour >= 12).formattedTime }
    }
    ValuePicker(
        state = rememberValuePickerState(hours, hours[props.hour]),
        modifier = Modifier.fillMaxWidth(),
        onValueChange = { value ->
            val hour = hours.indexOf(value)
            if (hour != -1 && hour != props.hour) onChange(props.copy(hour = hour, isPm = hour >= 12))
        },
    ) {}
}
