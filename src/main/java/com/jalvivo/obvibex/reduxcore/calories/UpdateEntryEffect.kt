package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateEntryEffect<InputState, S, A>(
    private val owner: CaloriesDependencies,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.CancelEditBottomSheetClicked, GlobalState> {
   override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.CancelEditBottomSheetClicked, state: GlobalState) {
// The confirmed flag is forwarded unchanged, whether true or false, together with the calorie
// tracker slice.
owner.calorieTrackerMiddleware.onCancelEditClicked(action.confirmed, state.calorieTrackerState)
    }
}
