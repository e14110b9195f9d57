/*
 * Defines the two states the edit-weight screen renders. Empty has only texts, a source and the
 * back action. Available carries the weight in both kg and lb, per-unit bounds, and the save and
 * unit-change actions. The abstract members are what the top bar reads in either state.
 */
package profile.editweight

import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import com.jalvivo.obvibex.reduxcore.profile.EditWeightOpenSource
import actions.ActionFlow

internal sealed class EditWeightViewState {

    abstract val topBarText: String
    abstract val onBackClicked: ActionFlow<suspend () -> Unit>

    data class Empty(
        val titleText: String,
        override val topBarText: String,
        val source: EditWeightOpenSource,
        override val onBackClicked: ActionFlow<suspend () -> Unit>,
    ) : EditWeightViewState()

    /**
     * Both unit values are supplied, so the screen switches units by picking fields rather than
     * converting. The defaults are 25 to 300 kg and 55 to 660 lb.
     */
    data class Available(
        val weightUnit: WeightUnit,
        val weightKg: Float,
        val maxWeightKg: Float = 300.0f,
        val minWeightKg: Float = 25.0f,
        val weightLb: Float,
        val maxWeightLb: Float = 660.0f,
        val minWeightLb: Float = 55.0f,
        val onAddClicked: ActionFlow<suspend (weight: Float, unit: WeightUnit) -> Unit>,
        val measurementSystemChanged: ActionFlow<suspend (isImperial: Boolean) -> Unit>,
        val source: EditWeightOpenSource,
        val titleText: String,
        override val topBarText: String,
        override val onBackClicked: ActionFlow<suspend () -> Unit>,
    ) : EditWeightViewState()

}
