package app.fasting.analytics

import analytics.AnalyticsEvent
import app.analytics8.AnalyticsTracker

/**
 * The fasting screens' analytics: track sends an event, with an optional timestamp, to the
 * tracker.
 */
class FastingAnalytics(analyticsTracker: AnalyticsTracker) {

    val track: (AnalyticsEvent, Long?) -> Unit = analyticsTracker::track
}
