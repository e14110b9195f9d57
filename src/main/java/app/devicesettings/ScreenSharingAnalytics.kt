/*
 * Wraps a publicly exposed AnalyticsTracker and adds no behavior of its own.
 */
package app.devicesettings

import app.analytics8.AnalyticsTracker

class ScreenSharingAnalytics(
    val analytics: AnalyticsTracker
) {

}
