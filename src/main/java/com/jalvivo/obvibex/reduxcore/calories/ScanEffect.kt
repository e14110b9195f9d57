/*
 * On ScreenViewed, gathers from the global state everything the middleware's onScreenViewed needs:
 * the tracker state, resolved fenda dex state, user properties, health metrics, feature access and
 * the AI tracker flag.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

class ScanEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.ScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.ScreenViewed,
        state: GlobalState,
    ) {
        with(dependencies.calorieTrackerMiddleware) {
            // Feature access and the AI tracker flag are derived fresh from the state for each
            // action. The user properties load state is passed as mealsByDateLoading.
            onScreenViewed(
                calorieTrackerState = state.calorieTrackerState,
                fendaDexState = resolveFendaDexState(state),
                mealsByDateLoading = state.userState.userPropertiesState,
                healthMetricsState = state.healthMetricsState,
                featureAccessState = FeatureAccessStateFactory.create(state),
                shouldShowAiCalorieTracker = shouldShowAiCalorieTracker(state),
            )
        }
    }
}
