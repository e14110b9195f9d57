package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import sideeffects.SideEffectHandler

class ShowLoadingEffect(
    private val host: CaloriesDependencies,
) : SideEffectHandler<CalorieTrackerAction.DishLoggingEvent.BarcodeScannerBackClicked, GlobalState> {
    override suspend operator fun invoke(
        action: CalorieTrackerAction.DishLoggingEvent.BarcodeScannerBackClicked,
        state: GlobalState,
    ) {
        // Always sets loading to true; neither the action nor the state is read.
        host.calorieTrackerRepository.showLoading(true)
    }
}
