/*
 * Turns an AiMealScannerPhotoSelected action into an onPhotoSelected call on the BraleRo
 * middleware, combining the action's path with the calorie tracker state, the remote config and a
 * feature-access snapshot built from the whole global state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import java.time.OffsetDateTime

class LogCurrentTimeEffect(
    private val owner: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoSelected, GlobalState, ReduxAction> {
   override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoSelected, state: GlobalState) {
// The timestamp is taken with OffsetDateTime.now() when this handler runs, using the system
// default offset; it is not carried by the action.
owner.calorieTrackerBraleRoMiddleware.onPhotoSelected(
        photoUri = action.path,
        calorieTrackerState = state.calorieTrackerState,
        featureAccess = FeatureAccessStateFactory.create(state),
        remoteConfigState = state.remoteConfigState,
        dateTime = OffsetDateTime.now()
    )
    }
}
