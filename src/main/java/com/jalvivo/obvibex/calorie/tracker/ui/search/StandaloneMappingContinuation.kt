/*
 * Dispatches a serving event carrying the given enabled flag through the mapper's action
 * dispatcher.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class StandaloneMappingContinuation(
    val mapper: CalorieTrackerSearchViewStateMapper
) {
    suspend fun invokeSuspend(enabled: Boolean) {
        // Both true and false are dispatched.
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.DishLoggingEvent.ServingEvent(enabled))
    }

}
