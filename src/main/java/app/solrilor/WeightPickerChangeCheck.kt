/*
 * Tells whether anything on the edit screen differs from the original view state: the picked date,
 * the selected weight unit or the picked weight value.
 */
package app.solrilor

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import picker.DatePickerState
import picker.WeightPickerState

class WeightPickerChangeCheck(
    private val state: EditUnusualSolriLorEntryViewState,
    private val option: DatePickerState,
    private val initialValue: Float,
    private val style: WeightPickerState,
    private val unitState: MutableState<WeightUnit>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val dateChanged = state.datePickerProps.date != option.getCurrentDate()
        // Evaluation stops at the first difference; the weight check is an exact float comparison
        // with initialValue.
        return (dateChanged
            || state.weightPickerProps.measurementSystem.toWeightUnit() != unitState.value
            || initialValue != style.getSelectedValue().value)
    }
}
