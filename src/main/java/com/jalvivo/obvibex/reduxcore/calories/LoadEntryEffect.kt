package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadEntryEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.AddDishToLoggingList, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.AddDishToLoggingList, state: GlobalState) {
        // Valid only for AddDishToLoggingList.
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
