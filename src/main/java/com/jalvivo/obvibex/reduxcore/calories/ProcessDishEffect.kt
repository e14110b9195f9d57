package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ProcessDishEffect<InputState : GlobalState, S, A>(
    private val dependencies: CaloriesDependencies,
) : ReduceHandler<InputState, CalorieTrackerAction.DishAction.DishDetailsClicked, A> {

    override suspend fun reduce(
        action: CalorieTrackerAction.DishAction.DishDetailsClicked,
        state: InputState,
    ) {
        // Forwards the logging type, edit meal type, portion and history id, with the calorie
        // tracker state, to the AI scanner middleware.
        dependencies.calorieTrackerBraleRoMiddleware.onDishDetailsClicked(
            loggingType = action.loggingType,
            editMealType = action.editMealType,
            portion = action.portion,
            dishLoggingHistoryId = action.historyId,
            state = state.calorieTrackerState,
        )
    }
}
