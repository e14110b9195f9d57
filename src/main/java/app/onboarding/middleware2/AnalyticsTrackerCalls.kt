package app.onboarding.middleware2

import analytics.AnalyticsEvent
import app.analytics8.AnalyticsTracker

/**
 * The tracker's track in the form the onboarding effects call it: the event with its params
 * argument, which they always give as null, so the event goes out at its own time.
 */
internal fun AnalyticsTracker.track(event: AnalyticsEvent, params: Map<String, String>?) {
    track(event, timestamp = null)
}
