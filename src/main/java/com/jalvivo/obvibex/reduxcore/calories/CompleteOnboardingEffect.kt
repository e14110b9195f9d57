package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CompleteOnboardingEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Other actions throw ClassCastException; only the action's unit is forwarded, and
            // state is not read.
            action as CalorieTrackerAction.DailyGoalUnitSaveClicked
            state as GlobalState
            calorieTrackerSettingsMiddleware.completeOnboarding(
                unit = action.unit,
            )
        }
    }
}
