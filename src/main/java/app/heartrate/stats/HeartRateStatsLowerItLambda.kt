/*
 * Dispatches a HeartRateTipClicked event tagged with the LOWER_IT tip source and the dashboard
 * call source fixed at construction, so the tip click is credited to that dashboard.
 */
package app.heartrate.stats

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AboutYourHeartRateSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource

class HeartRateStatsLowerItLambda(
    private val mapper: HeartRateStatsDashboardViewStateMapper,
    private val callSource: HeartRateDashboardCallSource
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            BraceletScreenEvent.HeartRateTipClicked(
                source = AboutYourHeartRateSource.LOWER_IT,
                dashboardSource = callSource
            )
        )
    }
}
