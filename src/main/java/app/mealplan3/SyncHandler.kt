/*
 * Handles MealPlanEvent.SelectSuggestedMealPlanClicked by calling
 * mealPlanPreviewMiddleware.updatePlanConsent with the meal plan state, the consents state and the
 * FendaDex state resolved from the global state; the action's fields are not used.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

// NOTE: This simply wires up the side effect handler

internal class SyncHandler(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<MealPlanEvent.SelectSuggestedMealPlanClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: MealPlanEvent.SelectSuggestedMealPlanClicked, state: GlobalState) {
        dependencies.mealPlanPreviewMiddleware.updatePlanConsent(
            state.mealPlanState,
            state.consentsState,
            state.resolveFendaDexState(),
        )
    }
}
