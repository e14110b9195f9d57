package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Hands SearchFoodClicked to the AI scanner middleware with the meal type, tracker state and
 * AI-tracker flag.
 */
class SaveMealEffect<InputState, S, A>(@JvmField val host: CalorieTrackerStore) :
    ReduceHandler<GlobalState, CalorieTrackerAction.BraleRo.SearchFoodClicked> {
    override suspend fun handle(action: CalorieTrackerAction.BraleRo.SearchFoodClicked, state: GlobalState) {
        with(host.calorieTrackerBraleRoMiddleware) {
            onSearchFoodClicked(action.loggingMealType, state.calorieTrackerState, state.shouldShowAiCalorieTracker)
        }
    }
}
