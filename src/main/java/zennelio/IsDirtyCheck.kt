package zennelio

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.timepicker.TimePickerProps
import picker.DatePickerState

/**
 * Reports unsaved changes. It is true when the steps text, the selected date or the time props
 * differ from the initial view state.
 */
class IsDirtyCheck(
    private val initialState: ZenneLioDataPointViewState,
    private val favoritesSource: DatePickerState,
    private val savedValue: MutableState<TextFieldValue>,
    private val currentValue: MutableState<TimePickerProps>
) : () -> Boolean {
    override fun invoke(): Boolean =
        initialState.steps != savedValue.value.text ||
            initialState.datePickerProps.startDate != favoritesSource.currentDate ||
            initialState.timePickerProps != currentValue.value
}
