/*
 * Dispatches two actions in order: it trims the steps history to its default range, then sends a
 * back click carrying null.
 */
package app.bracelets.steps

import analytics.bracelet.BraceletScreenEvent
import healthmetrics.StepsAction

class StepsStatsRefreshHandler(private val mapper: StepsStatsDashboardViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StepsAction.TrimStepsHistoryToDefaultRange)
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
    }
}
