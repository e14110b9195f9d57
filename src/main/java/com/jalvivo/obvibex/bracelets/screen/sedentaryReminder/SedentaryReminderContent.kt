/*
 * Draws the sedentary reminder time picker at a fixed 168 dp height and passes each picker change
 * to onChange through a kind 0 ChartTypeLambda.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.featurecommonui.elements.PickerDividerColor
import app.timepicker.TimePickerProps
import timepicker.timePicker
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth

@Composable
fun AnimatedVisibilityScope.SedentaryReminderContent(
    timePickerState: TimePickerProps,
    onChange: (TimePickerProps) -> Unit
) {
    val modifier = Modifier.wrapContentWidth().height(168.dp)
    // Keyed on onChange, so the wrapper is reused across recompositions and rebuilt only when a
    // different callback arrives.
    val onValueChange = remember(onChange) { ChartTypeLambda(0, onChange) }
    timePicker(
        pickerState = timePickerState,
        modifier = modifier,
        onChange = onValueChange,
        dividerColor = PickerDividerColor.BorderOpaque
    )
}
