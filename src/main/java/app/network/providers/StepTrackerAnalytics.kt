package app.network.providers

import app.analytics.training.PhysicalActivityAllowNextTapEvent
import app.analytics.training.PhysicalActivityAllowTapEvent
import app.analytics8.AnalyticsTracker
import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource

internal class StepTrackerAnalytics(
    private val analytics: AnalyticsTracker
) {

    /**
     * Logs the answer on the permission step as "allow" or "not_now", using the shared mappers for
     * screen and event names.
     */
    fun logPermissionChoice(source: StepTrackerSource, allow: Boolean) {
        analytics.track(
            PhysicalActivityAllowNextTapEvent(
                screenName = screenNameMapper(source),
                eventName = eventNameMapper(source),
                allow = if (allow) "allow" else "not_now"
            ),
            null
        )
    }

    /**
     * Logs the popup answer as "yes" or "no", always tagged with allowType "popup".
     */
    fun logPopupChoice(source: StepTrackerSource, allow: Boolean) {
        analytics.track(
            PhysicalActivityAllowTapEvent(
                screenName = screenNameMapper(source),
                eventName = eventNameMapper(source),
                allow = if (allow) "yes" else "no",
                allowType = "popup"
            ),
            null
        )
    }
}
