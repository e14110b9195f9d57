/*
 * Dispatches a sleep-goal screen-viewed event, tagged with the call source, through the mapper's
 * action dispatcher when invoked.
 */
package app.sleep.goal

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource

internal class SleepGoalScreenViewedAction(
    private val mapper: SleepGoalViewStateMapper,
    private val source: SleepDashboardCallSource
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.SleepGoalScreenViewed(source))
    }
}
