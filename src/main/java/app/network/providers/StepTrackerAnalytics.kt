/*
 * Logs step tracker permission answers. Each method builds one event, fills screenName and
 * eventSource from the shared top-level mappers, and passes it to AnalyticsTracker.track with null
 * as the second argument.
 */
package app.network.providers

import app.analytics.training.PhysicalActivityAllowNextTapEvent
import app.analytics.training.PhysicalActivityAllowTapEvent
import app.analytics8.AnalyticsTracker
import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource

class StepTrackerAnalytics(
    val analytics: AnalyticsTracker
) {

    /**
     * Logs the answer on the permission step: allow true sends "allow" and false sends "not_now".
     */
    fun logPermissionChoice(source: StepTrackerSource, allow: Boolean) {
        analytics.track(
            PhysicalActivityAllowNextTapEvent(
                screenName = screenNameMapper(source),
                eventSource = eventNameMapper(source),
                result = if (allow) "allow" else "not_now"
            ),
            null
        )
    }

    /**
     * Logs the popup answer as "yes" or "no", with from fixed to "popup".
     */
    fun logPopupChoice(source: StepTrackerSource, allow: Boolean) {
        analytics.track(
            PhysicalActivityAllowTapEvent(
                screenName = screenNameMapper(source),
                eventSource = eventNameMapper(source),
                result = if (allow) "yes" else "no",
                from = "popup"
            ),
            null
        )
    }
}
