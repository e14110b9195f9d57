/*
 * Forwards an EditDialogClosed action from dish logging to calorieTrackerBraleRoMiddleware rather
 * than to calorieTrackerMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class DishLoggingEditDialogClosedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.EditDialogClosed, GlobalState, ReduxAction> {
    /**
     * Uses the AI-scanner middleware, passing whether the dialog itself was closed.
     */
    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.EditDialogClosed, state: GlobalState) {
        // The tracker slice comes first and the action's fromDialog flag second, the reverse of
        // the argument order deleteDish takes.
        dependencies.calorieTrackerBraleRoMiddleware.onEditDialogClosed(state.calorieTrackerState, action.fromDialog)
    }
}
