package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadEntryEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Valid only for AddDishToLoggingList.
        action as CalorieTrackerAction.DishLoggingEvent.AddDishToLoggingList
        state as GlobalState
        // Portion, logging source and dishNumInSearch come from the action; tracker state is read
        // at dispatch time.
        dependencies.calorieTrackerMiddleware.addDishToLoggingList(
            dishPortionVolume = action.dishPortion,
            loggingIntermediateScreenSource = action.loggingSource,
            dishNumInSearch = action.dishNumInSearch,
            calorieTrackerState = state.calorieTrackerState
        )
    }
}
