/*
 * Handles CompleteCurrentMealPlan by asking the debug middleware to resolve the meal plan state
 * from the meal plan state and the full user state.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

internal class RestoreFavoritesHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<PlanAction.MealPlanAction.CompleteCurrentMealPlan, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: PlanAction.MealPlanAction.CompleteCurrentMealPlan,
        state: GlobalState,
    ) {
        // Throws ClassCastException for any action other than PlanAction.MealPlanAction.CompleteCurrentMealPlan.
        val inputAction = action as PlanAction.MealPlanAction.CompleteCurrentMealPlan
        val inputState = state as GlobalState
        with(dependencies) {
            FeatureAccessStateFactory.create(inputState)
            // The whole userState is passed here, not just its user properties as the other
            // handlers do. No check that the user has loaded is made first.
            debugMiddleware.resolveMealPlanState(
                inputState.mealPlanState,
                inputState.userState,
            )
        }
    }
}
