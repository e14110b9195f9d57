/*
 * Handles CalorieSettingsInfoViewed by calling onSettingsInfoViewed on
 * calorieTrackerSettingsMiddleware; no action fields or state are passed.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetEffect2(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.CalorieSettingsInfoViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.CalorieSettingsInfoViewed, state: GlobalState) {
        // reduce completes only after this call returns.
        dependencies.calorieTrackerSettingsMiddleware.onSettingsInfoViewed()
    }
}
