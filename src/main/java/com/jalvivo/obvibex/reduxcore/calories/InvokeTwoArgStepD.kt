package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeTwoArgStepD<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
        val a = action as CalorieTrackerAction.DishAction.FeedbackFormCloseClicked
        val s = state as GlobalState
        // isSystemBack is copied from the action so the middleware can tell a system back press
        // from a close click.
        facade.calorieTrackerBraleRoMiddleware.onFeedbackFormCloseClicked(
            state = s.calorieTrackerState,
            isSystemBack = a.isSystemBack
        )
    }
}
