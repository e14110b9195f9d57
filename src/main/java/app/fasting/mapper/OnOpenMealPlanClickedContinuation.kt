/*
 * Dispatches OpenMealPlan through the current-fast mapper's action dispatcher whenever invoked.
 */
package app.fasting.mapper

import app.activity.FastingAction

internal class OnOpenMealPlanClickedContinuation(
    private val mapper: CurrentFastViewStateMapper
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(FastingAction.OpenMealPlan)
    }
}
