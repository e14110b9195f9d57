/*
 * Dispatches a back-click screen event, carrying null, through the mapper's action dispatcher.
 */
package app.sleep.goal

import analytics.bracelet.BraceletScreenEvent

internal class SleepGoalBackClickedAction(
    private val mapper: SleepGoalViewStateMapper
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
    }
}
