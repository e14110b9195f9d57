/*
 * Forwards a PhotoSelected action to the BraleRo middleware held by the CalorieTrackerStore, with
 * the photo's URI and date-time taken from the action and three values built from the global
 * state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoPhotoSelectedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.PhotoSelected, GlobalState, ReduxAction> {
    /**
     * Passes the selected photo with the tracker and remote config states and feature access.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.PhotoSelected, state: GlobalState) {
        // Named arguments keep the two state slices apart, and FeatureAccessStateFactory builds
        // the feature access from the whole global state anew on each call.
        dependencies.calorieTrackerBraleRoMiddleware.onPhotoSelected(
            photoUri = action.photoUri,
            calorieTrackerState = state.calorieTrackerState,
            remoteConfigState = state.remoteConfigState,
            dateTime = action.dateTime,
            featureAccess = FeatureAccessStateFactory.create(state),
        )
    }
}
