/*
 * Dispatches ScaleAction.OpenTargetWeightScreen through the WeightTextFormatter's dispatcher,
 * paired with the start-weight step in EditWeightDispatchStep3.
 */
package scale.viewstate

import app.scale.action.ScaleAction

internal class EditWeightDispatchStep4(
    private val mapper: WeightTextFormatter,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.OpenTargetWeightScreen)
    }
}
