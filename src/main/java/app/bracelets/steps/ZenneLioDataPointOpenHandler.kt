/*
 * Dispatches a delete-not-confirmed action for a manual step data point with the injected
 * statistics caller; unlike the confirmed delete, it passes no data point.
 */
package app.bracelets.steps

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource

class ZenneLioDataPointOpenHandler(
    private val mapper: ZenneLioDataPointViewStateMapper,
    private val source: StepStatisticsCallSource,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ManualDataAction.DeleteManualStepDataPointNotConfirmed(statsSource = source)
        )
    }
}
