package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FetchRecipesEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Only LoadRecent passes this cast; the middleware call takes no action or state data.
            action as CalorieTrackerAction.DishLoggingEvent.LoadRecent
            state as GlobalState
            calorieTrackerMiddleware.fetchRecipes()
        }
    }
}
