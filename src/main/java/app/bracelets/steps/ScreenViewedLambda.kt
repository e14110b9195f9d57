/*
 * When invoked, dispatches the steps data screen viewed action, tagged with the call source,
 * through the history view state mapper's dispatcher.
 */
package app.bracelets.steps

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource

internal class ScreenViewedLambda(
    private val mapper: StepsHistoryViewStateMapper,
    private val callSource: StepStatisticsCallSource,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ManualDataAction.StepsDataScreenViewed(callSource))
    }
}
