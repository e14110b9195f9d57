/*
 * On UpdateMacros, computes the nutrition summary, the resolved fenda dex state and the AI tracker
 * flag from the global state, and passes all three to updateMacros on the settings middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

class ScoreRefreshEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.UpdateMacros, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.UpdateMacros,
        state: GlobalState,
    ) {
        // The summary is Idle whenever the tracker or the user properties are not loaded, so
        // updateMacros can receive Idle.
        dependencies.calorieTrackerSettingsMiddleware.updateMacros(
            nutritionSummary = buildNutritionSummary(state),
            fendaDexState = resolveFendaDexState(state),
            shouldShowAiCalorieTracker = shouldShowAiCalorieTracker(state)
        )
    }
}
