/*
 * Builds the about-max-heart-rate callback. It dispatches a tip-click event tagged with the
 * maximum-rate source and the screen's call source.
 */
package app.heartrate.stats

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AboutYourHeartRateSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource

internal fun analyzeTipClick(
    mapper: HeartRateStatsDashboardViewStateMapper,
    callSource: HeartRateDashboardCallSource
): suspend () -> Unit = {
    mapper.actionDispatcher.dispatch(
        BraceletScreenEvent.HeartRateTipClicked(AboutYourHeartRateSource.MAX_RATE, callSource)
    )
}
