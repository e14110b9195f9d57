/*
 * Dispatches ScaleAction.OpenStartWeightScreen through the WeightTextFormatter's dispatcher;
 * EditWeightDispatchStep4 is the matching target-weight step.
 */
package scale.viewstate

import app.scale.action.ScaleAction

internal class EditWeightDispatchStep3(
    private val mapper: WeightTextFormatter,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.OpenStartWeightScreen)
    }
}
