package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

internal class SearchDishesEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // The cast fails for any action other than DishLoggingEvent.FinishEditing.
        action as CalorieTrackerAction.DishLoggingEvent.FinishEditing
        state as GlobalState
        // The whole action is forwarded, and feature access is rebuilt from GlobalState on every
        // dispatch.
        dependencies.calorieTrackerMiddleware.onFinishEditing(
            action = action,
            featureCalorieTrackerState = state.calorieTrackerState,
            featureAccessState = FeatureAccessStateFactory.create(state),
            userState = state.userState.user,
        )
    }
}
