/*
 * Immutable bundle of what the add/edit sleep screen shows and reacts to: date picker values, four
 * suspend callbacks wrapped in ActionFlow, the point's source, mode flags and the range validator.
 */
package app.sleep.modify

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDateTime
import actions.ActionFlow

internal data class AddOrEditSleepDataPointViewState(
    val datePickerProps: DatePickerProps,
    val closeClicked: ActionFlow<suspend () -> Unit>,
    val saveClicked: ActionFlow<suspend (LocalDateTime, LocalDateTime) -> Unit>,
    val deleteDataClicked: ActionFlow<suspend () -> Unit>,
    val deleteDataConfirmed: ActionFlow<suspend (Boolean) -> Unit>,
    val dataSource: HealthDataPointSource,
    val isAddingNewData: Boolean,
    val isFieldsEditable: Boolean,
    val inputValidator: InputValidator,
)
