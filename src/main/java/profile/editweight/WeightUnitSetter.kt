/*
 * Applies a picked weight unit to the screen state and reports only real changes to the view state
 * within the view-model scope.
 */
package profile.editweight

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WeightUnitSetter(
    private val viewModelScope: CoroutineScope,
    private val weightUnitState: MutableState<WeightUnit>,
    private val repository: EditWeightViewState
) : (WeightUnit) -> Unit {
    override fun invoke(newUnit: WeightUnit) {
        // Compares before the write below; afterwards the value would already equal newUnit.
        if (weightUnitState.value != newUnit) {
            viewModelScope.launch { repository.measurementChangeEvent(newUnit) }
        }
        weightUnitState.value = newUnit
    }
}
