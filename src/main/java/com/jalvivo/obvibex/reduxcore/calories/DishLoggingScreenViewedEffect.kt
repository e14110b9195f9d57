/*
 * Reports a ScreenViewed action from dish logging to the calorie tracker middleware's
 * onScreenShown.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class DishLoggingScreenViewedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.ScreenViewed, GlobalState, ReduxAction> {
    /**
     * Reports the viewed logging screen with its name and first-time flag.
     */
    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.ScreenViewed, state: GlobalState) {
        // The argument order is state, screen name, then first-time flag, and both of the last two
        // come from the action unchanged.
        dependencies.calorieTrackerMiddleware.onScreenShown(state.calorieTrackerState, action.screenName, action.firstTime)
    }
}
