package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

// NOTE: This simply wires up the side effect handler

internal class SyncHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<InputState, S, A> {
    /**
     * Choosing a suggested meal plan syncs using the current meal plan state, consents and
     * resolved feature focus.
     */
    override suspend fun reduce(action: MealPlanEvent.SelectSuggestedMealPlanClicked, state: GlobalState) {
        dependencies.mealPlanPreviewMiddleware.sync(
            mealPlanState = state.mealPlanState,
            consentsState = state.consentsState,
            focusState = state.resolveFendaDexState(),
        )
    }
}
