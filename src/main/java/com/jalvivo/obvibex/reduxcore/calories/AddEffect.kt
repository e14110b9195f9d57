package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

internal class AddEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for SearchViewed; feature access is rebuilt from the full GlobalState on each
        // dispatch rather than read from a stored field.
        action as CalorieTrackerAction.DishLoggingEvent.SearchViewed
        state as GlobalState
        dependencies.calorieTrackerMiddleware.onSearchViewed(
            calorieTracker = state.calorieTrackerState,
            featureAccessState = FeatureAccessStateFactory.create(state),
        )
    }
}
