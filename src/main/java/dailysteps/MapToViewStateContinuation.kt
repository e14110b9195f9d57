/*
 * Back action for the daily steps goal screen, dispatching BackClicked through the mapper's
 * dispatcher.
 */
package dailysteps

import app.profile.redux.BackClicked

class MapToViewStateContinuation(private val mapper: DailyStepsGoalViewStateMapper) :
    suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(BackClicked)
    }
}
