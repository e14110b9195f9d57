/*
 * Reacts to the SearchViewed dish-logging action by handing the tracker state and feature access
 * to calorieTrackerMiddleware; no data on the action is read.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

internal class AddEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.SearchViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.SearchViewed, state: GlobalState) {
        dependencies.calorieTrackerMiddleware.onSearchViewed(
            calorieTracker = state.calorieTrackerState,
            featureAccessState = FeatureAccessStateFactory.create(state),
        )
    }
}
