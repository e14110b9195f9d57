/*
 * Handles ShowResult by taking the meal type from the action and three values from global state,
 * then calling the tracker middleware's showResult.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ShowResultEffect(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.ShowResult, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.ShowResult, state: GlobalState) {
        // Named arguments keep each value tied to its parameter even if showResult's parameter
        // order changes; the FendaDex state comes from the imported resolveFendaDexState
        // extension.
        host.calorieTrackerMiddleware.showResult(
            mealType = action.mealType,
            state = state.calorieTrackerState,
            fendaDexState = state.resolveFendaDexState,
            showAiCalorieTracker = state.shouldShowAiCalorieTracker,
        )
    }
}
