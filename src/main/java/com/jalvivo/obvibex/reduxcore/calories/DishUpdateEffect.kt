package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Handles RemoveDishFromLoggingList by passing the action's portion, source and logging info, with
 * the current calorie tracker state, to the calorie tracker middleware.
 */
class DishUpdateEffect<InputState : GlobalState, S, A>(
    private val dependencies: CaloriesDependencies
) :
    ReduceHandler<InputState, CalorieTrackerAction.DishLoggingEvent.RemoveDishFromLoggingList, A> {
    override suspend fun reduce(
        action: CalorieTrackerAction.DishLoggingEvent.RemoveDishFromLoggingList,
        state: InputState
    ) {
        with(dependencies.calorieTrackerMiddleware) {
            removeDishFromLoggingList(
                dishPortion = action.dishPortion,
                loggingSource = action.loggingSource,
                dishLoggingInfo = action.dishLoggingInfo,
                calorieTrackerState = state.calorieTrackerState
            )
        }
    }
}
