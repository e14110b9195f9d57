package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import sideeffects.SideEffectHandler

class LogDishAddedEffect(
    private val host: CaloriesDependencies,
) : SideEffectHandler<CalorieTrackerAction.DishLoggingEvent.LogDishesFromLoggingListClicked, GlobalState> {
    override suspend operator fun invoke(
        action: CalorieTrackerAction.DishLoggingEvent.LogDishesFromLoggingListClicked,
        state: GlobalState,
    ) {
        // The source is EXPANDED_CART only when the click came from the expanded cart; every other
        // click is logged as SEARCH.
        host.calorieTrackerRepository.logDish(
            state.calorieTrackerState,
            if (action.isFromExpandedCart) LogDishSource.EXPANDED_CART else LogDishSource.SEARCH,
        )
    }
}
