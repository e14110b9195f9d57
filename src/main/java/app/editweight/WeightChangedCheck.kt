/*
 * Reports whether the user has changed anything on the edit screen. It returns true if the picked
 * date differs from the entry's date, if the selected unit differs from the entry's measurement
 * system converted to a WeightUnit, or if the picked weight differs from initialWeight by exact
 * float comparison.
 */
package app.editweight

import androidx.compose.runtime.MutableState
import picker.DatePickerState
import picker.WeightPickerState
import app.solrilor.toWeightUnit
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit

internal class WeightChangedCheck(
    private val props: EditWeightState.Available,
    private val datePickerState: DatePickerState,
    private val initialWeight: Float,
    private val weightPickerState: WeightPickerState,
    private val weightUnitState: MutableState<WeightUnit>
) : () -> Boolean {
    override fun invoke() = props.datePickerProps.date != datePickerState.currentDate ||
            props.weightPickerProps.measurementSystem.toWeightUnit() != weightUnitState.value ||
            initialWeight != weightPickerState.selectedValue.value
}
