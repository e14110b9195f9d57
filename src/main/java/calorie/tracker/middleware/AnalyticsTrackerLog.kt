package calorie.tracker.middleware

import analytics.AnalyticsEvent
import app.analytics8.AnalyticsTracker

/** track under the name part of the calorie tracker effects calls it by (analytics.log(event)). */
internal fun AnalyticsTracker.log(event: AnalyticsEvent) = track(event)
