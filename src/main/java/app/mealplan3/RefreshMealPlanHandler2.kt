package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

// NOTE: This simply wires up the side effect handler

internal class RefreshMealPlanHandler2<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    /**
     * On a favorites click, refreshes the preview with the resolved feature focus, the meal plan
     * state and the user's load state.
     */
    override suspend fun reduce(action: MealPlanAction.FavoritesClicked, state: GlobalState) {
        dependencies.mealPlanPreviewMiddleware.refresh(
            focusState = state.resolveFendaDexState(),
            mealPlanState = state.mealPlanState,
            loadState = state.userState.userPropertiesState,
        )
    }
}
