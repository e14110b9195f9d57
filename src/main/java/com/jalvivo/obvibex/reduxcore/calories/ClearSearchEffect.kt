package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import sideeffects.SideEffectHandler

class ClearSearchEffect(
    private val host: CaloriesDependencies,
) : SideEffectHandler<CalorieTrackerAction.AiMealScannerAction.AiMealScannerFailScreenViewed, GlobalState> {
    override suspend operator fun invoke(
        action: CalorieTrackerAction.AiMealScannerAction.AiMealScannerFailScreenViewed,
        state: GlobalState,
    ) {
        // The action carries no data; clearing works from the calorie tracker slice alone.
        host.calorieTrackerActions.clearSearch(state.calorieTrackerState)
    }
}
