package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ApplyFilterEffect2<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Any other action throws ClassCastException.
            action as CalorieTrackerAction.DishLoggingEvent.SuggestionsLoaded
            state as GlobalState
            // Dishes and servings are forwarded as SuggestionsLoaded carries them; state is not
            // read.
            calorieTrackerMiddleware.applyFilter(
                dishes = action.dishes,
                servings = action.servings,
            )
        }
    }
}
