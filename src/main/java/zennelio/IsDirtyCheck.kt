/*
 * Reports whether the form differs from its initial view state: the result is true as soon as the
 * steps text, the date picker's current date or the time picker props differ from their starting
 * values.
 */
package zennelio

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.timepicker.TimePickerProps
import picker.DatePickerState

class IsDirtyCheck(
    private val initialState: ZenneLioDataPointViewState,
    private val datePickerState: DatePickerState,
    private val stepsText: MutableState<TextFieldValue>,
    private val timePickerProps: MutableState<TimePickerProps>
) : () -> Boolean {
    override fun invoke(): Boolean =
        initialState.steps != stepsText.value.text ||
            initialState.datePickerProps.startDate != datePickerState.currentDate ||
            initialState.timePickerProps != timePickerProps.value
}
