/*
 * Dispatches a single action that opens the step goal screen, carrying the injected statistics
 * caller through the dashboard mapper's dispatcher.
 */
package app.bracelets.steps

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource

class StepsStatsNavigationHandler(
    private val mapper: StepsStatsDashboardViewStateMapper,
    private val source: StepStatisticsCallSource,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ManualDataAction.OpenStepGoal(source))
    }
}
