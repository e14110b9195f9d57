package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import sideeffects.SideEffectHandler

class RefreshDiaryEffect(
    private val host: CaloriesDependencies,
) : SideEffectHandler<CalorieTrackerAction.AiMealScannerAction.UpdateShouldShowAiBarcodeHint, GlobalState> {
    override suspend operator fun invoke(
        action: CalorieTrackerAction.AiMealScannerAction.UpdateShouldShowAiBarcodeHint,
        state: GlobalState,
    ) {
        // Refreshes the diary whatever the hint value is; the action and state go unread.
        host.calorieTrackerActions.refreshDiary()
    }
}
