/*
 * Handles MealPlanLoaded by passing the action's loaded plan and the calorie tracker state to the
 * launch middleware's initialize. The reducer itself returns nothing.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class StateTransformer(
    private val handler: MealPlanFlowFeature,
) : ReduceHandler<MealPlanAction.MealPlanLoaded, GlobalState, ReduxAction> {
    override suspend fun reduce(
        input: MealPlanAction.MealPlanLoaded,
        state: GlobalState,
    ) {
        handler.mealPlanFlowLaunchMiddleware.initialize(
            input.currentMealPlan,
            state.calorieTrackerState,
        )
    }
}
