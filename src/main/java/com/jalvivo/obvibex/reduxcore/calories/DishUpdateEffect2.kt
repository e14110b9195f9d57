package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import sideeffects.SideEffectHandler

class DishUpdateEffect2(
    private val host: CaloriesDependencies,
) : SideEffectHandler<CalorieTrackerAction.FoodScoreAction.MacrosBalanceBackClick, GlobalState> {
    override suspend operator fun invoke(
        action: CalorieTrackerAction.FoodScoreAction.MacrosBalanceBackClick,
        state: GlobalState,
    ) {
        // Only the calorie tracker slice of the global state and the clicked nutrient reach the
        // repository.
        host.caloriesRepository.updateMacros(action.nutrient, state.calorieTrackerState)
    }
}
