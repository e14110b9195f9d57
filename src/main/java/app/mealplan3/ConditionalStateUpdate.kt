/*
 * Handles ChangeCurrentMealPlanClicked by giving the current meal plan state and the user
 * properties state to the feature's preview middleware.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ConditionalStateUpdate(
    private val processor: MealPlanFlowFeature,
) : ReduceHandler<MealPlanEvent.ChangeCurrentMealPlanClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        input: MealPlanEvent.ChangeCurrentMealPlanClicked,
        state: GlobalState,
    ) {
        // Both arguments come from the incoming GlobalState, and the reducer itself returns
        // nothing.
        processor.mealPlanPreviewMiddleware.activateFromSource(
            state.mealPlanState.currentMealPlanState,
            state.userState.userPropertiesState,
        )
    }
}
