/*
 * Handles the Set unit accessibility action. It parses a unit name, then in a launched coroutine
 * scrolls the unit column to that unit and passes it to the callback.
 */
package picker

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WeightUnitSetter(
    val semantics: SemanticsPropertyReceiver,
    val scope: CoroutineScope,
    val state: WeightPickerState,
    val onUnitSelected: State<(WeightUnit) -> Unit>,
) : (String) -> Boolean {
    override fun invoke(unitName: String): Boolean {
        // An unknown unit name is rejected instead of throwing
        val unitObj = runCatching { WeightUnit.valueOf(unitName) }.getOrElse { return false }

        scope.launch {
            val index = state.units.indexOf(unitObj)
            // When the unit is missing from state.units the scroll is skipped, but the callback
            // still runs.
            if (index >= 0) {
                (state.unitState.scrollToIndex(index))
            }
            // Reading the callback through State at run time calls the latest lambda.
            onUnitSelected.value(unitObj)
        }
        // True is returned once the name parses, before the scroll and callback have run.
        return true
    }
}
