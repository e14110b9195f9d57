/*
 * Handles SuggestedMealPlansAction.MealPlansClicked by calling
 * recommendedMealPlanMiddleware.showMessage with the clicked plan id, the whole meal plan state
 * and a single flag taken from the resolved FendaDex state.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.isMealsSelected
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

// NOTE: This simply wires up the side effect handler

internal class MoveDishHandler(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<SuggestedMealPlansAction.MealPlansClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SuggestedMealPlansAction.MealPlansClicked, state: GlobalState) {
        // The isMealsSelected flag comes from resolveFendaDexState applied to the same state
        // passed to this reduce call, so all three arguments reflect one snapshot.
        dependencies.recommendedMealPlanMiddleware.showMessage(
            action.mealPlanId,
            state.mealPlanState,
            state.resolveFendaDexState().isMealsSelected
        )
    }
}
