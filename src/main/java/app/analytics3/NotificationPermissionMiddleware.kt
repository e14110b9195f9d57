package app.analytics3

import app.dalnolor.prefs.DalnoLorPrefs
import app.domain.model.TimeProvider
import app.soltebex.analytics.SolteBexAnalytics

/**
 * Notification permission side of the home screen. SolteBexMiddleware hands it to the permission
 * effects, which call the two taps and read the analytics, preferences and clock directly.
 */
interface NotificationPermissionMiddleware {

    val todayAnalytics: SolteBexAnalytics

    val preferences: DalnoLorPrefs

    val timeProvider: TimeProvider

    suspend fun notificationAccessTap(allowed: Boolean)

    suspend fun shouldShowRationale(allowed: Boolean)
}
