/*
 * Handles a ClearMealPlan action by calling loadMealPlanState on the debug middleware. The call
 * takes no arguments, so nothing from the action or the global state reaches the middleware.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadSuggestedMealPlanHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<PlanAction.MealPlanAction.ClearMealPlan, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: PlanAction.MealPlanAction.ClearMealPlan,
        state: GlobalState,
    ) {
        // Throws ClassCastException if anything other than PlanAction.MealPlanAction.ClearMealPlan reaches this handler.
        val inputAction = action as PlanAction.MealPlanAction.ClearMealPlan
        val inputState = state as GlobalState
        dependencies.debugMiddleware.loadMealPlanState()
    }
}
