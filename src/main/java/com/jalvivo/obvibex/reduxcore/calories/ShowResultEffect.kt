package com.jalvivo.obvibex.reduxcore.calories

import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ShowResultEffect<InputState, S, A>(@JvmField val host: CalorieTrackerStore) :
    ReduceHandler<GlobalState, CalorieTrackerAction.ShowResult> {
    override suspend fun handle(action: CalorieTrackerAction.ShowResult, state: GlobalState) {
        host.calorieTrackerMiddleware.showResult(
            mealType = action.mealType,
            state = state.calorieTrackerState,
            fendaDexState = state.resolveFendaDexState,
            showAiCalorieTracker = state.shouldShowAiCalorieTracker,
        )
    }
}
