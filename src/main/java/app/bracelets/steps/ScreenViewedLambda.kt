package app.bracelets.steps

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource

internal class ScreenViewedLambda(
    private val mapper: StepsHistoryViewStateMapper,
    private val callSource: StepStatisticsCallSource,
) {
    /**
     * Reports that the steps data screen was viewed, tagged with the source that opened it.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ManualDataAction.StepsDataScreenViewed(callSource))
    }
}
