/*
 * Handles SuggestionAction.CloseClicked by calling updateMealName on the calorie tracker
 * middleware. It passes the tracker state, where the close came from and whether a suggestion had
 * been sent.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateMealNameEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.SuggestionAction.CloseClicked, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.SuggestionAction.CloseClicked, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.DishLoggingEvent.SuggestionAction.CloseClicked
            state as GlobalState
            // from and wasSuggestionSent travel on the action, so the middleware receives them
            // only as the dispatcher set them, not from state.
            calorieTrackerMiddleware.updateMealName(
                state = state.calorieTrackerState,
                from = action.from,
                wasSuggestionSent = action.wasSuggestionSent,
            )
        }
    }
}
