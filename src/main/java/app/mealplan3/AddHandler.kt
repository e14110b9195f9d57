/*
 * Reacts to PreviewAction.LoadPreviewDetails by passing the action's current-plan flag,
 * after-purchase flag and diet id, in that positional order, to
 * mealPlanPreviewMiddleware.activatePlan; the global state is not read.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class AddHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<PreviewAction.LoadPreviewDetails, GlobalState, ReduxAction> {
    override suspend fun reduce(action: PreviewAction.LoadPreviewDetails, state: GlobalState) {
        dependencies.mealPlanPreviewMiddleware.activatePlan(
            action.isCurrentMealPlan,
            action.isAfterPurchase,
            action.dietId,
        )
    }
}
