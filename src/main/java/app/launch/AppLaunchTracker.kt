/*
 * Holds an AnalyticsTracker for app-launch tracking.
 */
package app.launch

import app.analytics8.AnalyticsTracker

class AppLaunchTracker(private val analytics: AnalyticsTracker)
