/*
 * On DishLoggingEvent.LoadSuggestions, calls persistDraft on the calorie tracker middleware,
 * passing the action's type as dishType.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class PersistDraftEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.LoadSuggestions, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.LoadSuggestions, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.DishLoggingEvent.LoadSuggestions
            state as GlobalState
            // State is not passed, so the only value persistDraft receives from this handler is
            // dishType.
            calorieTrackerMiddleware.persistDraft(
                dishType = action.type,
            )
        }
    }
}
