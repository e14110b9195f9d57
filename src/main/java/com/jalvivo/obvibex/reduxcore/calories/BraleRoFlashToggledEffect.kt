/*
 * Forwards a FlashToggled action to the BraleRo middleware held by the CalorieTrackerStore,
 * passing only the action's enabled flag.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoFlashToggledEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.FlashToggled, GlobalState, ReduxAction> {
    /**
     * Passes whether the flash is now on.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.FlashToggled, state: GlobalState) {
        // The global state is not read, and CalorieTrackerReducer has no case for this action.
        dependencies.calorieTrackerBraleRoMiddleware.onFlashToggled(action.enabled)
    }
}
