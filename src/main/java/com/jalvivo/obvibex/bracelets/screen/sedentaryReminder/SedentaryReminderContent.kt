package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.featurecommonui.elements.PickerDividerColor
import app.timepicker.TimePickerProps
import timepicker.timePicker
import x1.z2_2

@Composable
fun AnimatedVisibilityScope.SedentaryReminderContent(
    timePickerState: TimePickerProps,
    onChange: (TimePickerProps) -> Unit
) {
    val modifier = z2_2.f(z2_2.A(Modifier, null, 3), 168)
    // Remembered per onChange so the picker keeps a stable callback. A new onChange creates a new
    // wrapper, and kind 0 forwards the picker props unchanged.
    val onValueChange = remember(onChange) { ChartTypeLambda(0, onChange) }
    timePicker(
        pickerState = timePickerState,
        modifier = modifier,
        onChange = onValueChange,
        dividerColor = PickerDividerColor.BorderOpaque
    )
}
