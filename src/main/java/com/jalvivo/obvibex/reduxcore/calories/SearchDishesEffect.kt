/*
 * Handles FinishEditing by calling finishEditing on calorieTrackerMiddleware with the whole
 * action, the calorie tracker state, a feature access state built from the global state, and the
 * user's measurement system.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

internal class SearchDishesEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.FinishEditing, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.FinishEditing, state: GlobalState) {
        action as CalorieTrackerAction.DishLoggingEvent.FinishEditing
        state as GlobalState
        // The entire action is forwarded here, not selected fields.
        dependencies.calorieTrackerMiddleware.finishEditing(
            action = action,
            state = state.calorieTrackerState,
            featureAccess = FeatureAccessStateFactory.create(state),
            measurementSystem = state.userState.measurementSystem,
        )
    }
}
