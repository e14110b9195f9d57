/*
 * Holds everything the steps entry screen shows for one state snapshot. That covers the picker
 * settings, the step total as display text and the flags for new-entry and editable modes. It also
 * carries the ActionFlow callbacks for close, save and the two-step delete confirmation.
 */
package zennelio

import actions.ActionFlow
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDate
import app.timepicker.TimePickerProps

data class ZenneLioDataPointViewState(
    val datePickerProps: DatePickerProps,
    val timePickerProps: TimePickerProps,
    val closeClicked: ActionFlow<suspend () -> Unit>,
    val saveStepsClicked: ActionFlow<suspend (Int, Int, LocalDate, String) -> Unit>,
    val deleteStepsClicked: ActionFlow<suspend () -> Unit>,
    val deleteStepsConfirmed: ActionFlow<suspend () -> Unit>,
    val deleteStepsNotConfirmed: ActionFlow<suspend () -> Unit>,
    val stepsDataSource: HealthDataPointSource,
    val isAddingNewStepsData: Boolean,
    val steps: String,
    val isFieldsEditable: Boolean,
)
