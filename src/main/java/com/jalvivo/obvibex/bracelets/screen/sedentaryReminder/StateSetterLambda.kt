/*
 * Writes each time picker value into the given Compose state, which recomposes whatever reads that
 * state.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import androidx.compose.runtime.MutableState
import app.timepicker.TimePickerProps

class StateSetterLambda(
    val state: MutableState<TimePickerProps>
) : Function1<TimePickerProps, Unit> {
    override fun invoke(value: TimePickerProps) {
        state.value = value
    }
}
