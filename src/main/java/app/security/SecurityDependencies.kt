/*
 * Groups the analytics tracker and root detector so they can be passed as one value.
 */
package app.security

import app.analytics8.AnalyticsTracker
import app.system.RootDetector

class SecurityDependencies(
    val analytics: AnalyticsTracker,
    val rootDetector: RootDetector
)
