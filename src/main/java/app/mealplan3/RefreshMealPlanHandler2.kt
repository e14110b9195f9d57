/*
 * Handles MealPlanAction.FavoritesClicked by calling mealPlanPreviewMiddleware.openPlanFlow with
 * three slices of the global state: the resolved FendaDex state, the meal plan state and the user
 * properties state; the action itself contributes nothing.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

// NOTE: This simply wires up the side effect handler

internal class RefreshMealPlanHandler2(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<MealPlanAction.FavoritesClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: MealPlanAction.FavoritesClicked, state: GlobalState) {
        dependencies.mealPlanPreviewMiddleware.openPlanFlow(
            state.resolveFendaDexState(),
            state.mealPlanState,
            state.userState.userPropertiesState,
        )
    }
}
