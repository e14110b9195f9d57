/*
 * Dispatches the open step data action with the given call source; the dashboard mapper wires it
 * as the step data click handler.
 */
package app.bracelets.steps

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource

internal class StepsStatsScreenViewedLambda(
    private val mapper: StepsStatsDashboardViewStateMapper,
    private val callSource: StepStatisticsCallSource,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ManualDataAction.OpenStepData(callSource))
    }
}
