/*
 * Turns DailyGoalUnitSaveClicked into a completeOnboarding call on the settings middleware,
 * passing along the action's unit.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CompleteOnboardingEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DailyGoalUnitSaveClicked, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.DailyGoalUnitSaveClicked, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.DailyGoalUnitSaveClicked
            state as GlobalState
            // Only unit is forwarded; the global state is not consulted, so the middleware gets no
            // tracker state from this handler.
            calorieTrackerSettingsMiddleware.completeOnboarding(
                unit = action.unit,
            )
        }
    }
}
