package app.providers2

import app.analytics8.AnalyticsTracker

/**
 * The tracker the e-mail sign-in screens send their events through.
 */
class EmailAuthAnalytics(val analytics: AnalyticsTracker) {

    /** The same tracker, under the name the recovery flow reads. */
    val tracker: AnalyticsTracker get() = analytics
}
