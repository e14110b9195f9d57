package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import sideeffects.SideEffectHandler

class DishDeleteEffect(
    private val host: CaloriesDependencies,
) : SideEffectHandler<CalorieTrackerAction.FoodScoreAction.MacrosBalanceDoneClick, GlobalState> {
    override suspend operator fun invoke(
        action: CalorieTrackerAction.FoodScoreAction.MacrosBalanceDoneClick,
        state: GlobalState,
    ) {
        // Saves the macros for the clicked nutrient against the current calorie tracker state.
        host.caloriesRepository.saveMacros(action.nutrient, state.calorieTrackerState)
    }
}
