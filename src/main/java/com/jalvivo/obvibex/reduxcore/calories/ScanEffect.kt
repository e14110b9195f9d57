package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

class ScanEffect<InputState : GlobalState, S, A>(
    private val dependencies: CaloriesDependencies,
) : ReduceHandler<InputState, CalorieTrackerAction.ScreenViewed, A> {
    override suspend fun reduce(
        action: CalorieTrackerAction.ScreenViewed,
        state: InputState,
    ) {
        with(dependencies.calorieTrackerMiddleware) {
            // Collects what the screen needs from the global state at view time. The user load
            // state is passed as mealsByDateLoading.
            onScreenViewed(
                calorieTrackerState = state.calorieTrackerState,
                fendaDexState = resolveFendaDexState(state),
                mealsByDateLoading = state.userState.userPropertiesState,
                healthMetricsState = state.healthMetricsState.loadState,
                featureAccessState = FeatureAccessStateFactory.create(state),
                shouldShowAiCalorieTracker = shouldShowAiCalorieTracker(state),
            )
        }
    }
}
