/*
 * Holds the AnalyticsTracker that RegionMiddlewareImpl uses to set user properties.
 */
package app.network.factory

import app.analytics8.AnalyticsTracker

class RegionAnalytics(
    val analytics: AnalyticsTracker
)
