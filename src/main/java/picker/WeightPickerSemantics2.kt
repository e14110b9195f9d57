/*
 * Builds a weight picker's accessibility semantics. It exposes the current weight and the unit
 * name as properties. It also registers Set weight and Set unit actions, whose handlers work in
 * the given scope.
 */
package picker

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import kotlinx.coroutines.CoroutineScope

class WeightPickerSemantics2(
    val state: WeightPickerState,
    val unit: WeightUnit,
    val scope: CoroutineScope,
    val onUnitSelected: State<(WeightUnit) -> Unit>,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // The value is read when the semantics block runs, not when an action fires.
        val value = state.selectedValue.currentValue()
        p1[PickerWeightKey] = value
        p1[PickerUnitKey] = unit.name
        p1[PickerSetWeightKey] = AccessibilityAction("Set weight", AmplitudeMediator(scope, state))
        p1[PickerSetUnitKey] = AccessibilityAction("Set unit", WeightUnitSetter(p1, scope, state, onUnitSelected))
    }
}
