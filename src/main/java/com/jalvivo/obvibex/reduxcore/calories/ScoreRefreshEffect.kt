package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

class ScoreRefreshEffect<InputState : GlobalState, S, A>(
    private val dependencies: CaloriesDependencies,
) : ReduceHandler<InputState, CalorieTrackerAction.UpdateMacros, A> {
    override suspend fun reduce(
        action: CalorieTrackerAction.UpdateMacros,
        state: InputState,
    ) {
        // On each UpdateMacros, the nutrition summary, feature focus and AI tracker visibility are
        // recomputed from the global state and passed on.
        dependencies.calorieTrackerSettingsMiddleware.updateMacros(
            nutritionSummary = buildNutritionSummary(state),
            fendaDexState = resolveFendaDexState(state),
            shouldShowAiCalorieTracker = shouldShowAiCalorieTracker(state)
        )
    }
}
