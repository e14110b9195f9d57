/*
 * As a suspend () -> Unit, it can be passed wherever such a callback is expected; each call
 * dispatches DeleteManualStepDataPointClicked with the call source fixed at construction.
 */
package app.bracelets.steps

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource

internal class StepStatisticsCallLambda(
    private val mapper: ZenneLioDataPointViewStateMapper,
    private val callSource: StepStatisticsCallSource
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ManualDataAction.DeleteManualStepDataPointClicked(
                statsSource = callSource
            )
        )
    }
}
