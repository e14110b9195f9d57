package app.bracelets.steps

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource

class ZenneLioDataPointOpenHandler(
    private val mapper: ZenneLioDataPointViewStateMapper,
    private val source: StepStatisticsCallSource,
) {
    /**
     * This is the not-confirmed delete action, so only the call source is passed and no data
     * point.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ManualDataAction.DeleteManualStepDataPointNotConfirmed(statsSource = source)
        )
    }
}
