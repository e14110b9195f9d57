/*
 * Handles the notification permission flow. A tap dispatches the switch action and tracks the
 * choice. After a denial, the rationale check may open the permission screen. It is limited by a
 * count read from preferences and by the whole days since the stored last sync time.
 */
package app.analytics3

import analytics.events.NotificationsAccessSelectTapEvent
import app.di3.DeeplinkHandler
import app.domain.model.TimeProvider
import app.dalnolor.prefs.DalnoLorPrefs
import app.soltebex.analytics.SolteBexAnalytics
import com.jalvivo.obvibex.reduxcore.permissions.PermissionType
import di.components2.SwitchNotificationsAction
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import app.redux.ActionDispatcher

internal class NotificationPermissionMiddlewareImpl(
    override val todayAnalytics: SolteBexAnalytics,
    override val preferences: DalnoLorPrefs,
    override val timeProvider: TimeProvider,
    private val coordinator: DeeplinkHandler,
    private val actionDispatcher: ActionDispatcher,
) : NotificationPermissionMiddleware {
    override suspend fun notificationAccessTap(allowed: Boolean) {
        // The switch action is dispatched before tracking. The event records the same choice as
        // "yes" or "no" for the notifications_info screen.
        actionDispatcher.dispatch(SwitchNotificationsAction(allowed))
        todayAnalytics.analytics.track(
            NotificationsAccessSelectTapEvent(
                result = if (allowed) "yes" else "no",
                screenName = "notifications_info"
            ),
            null
        )
    }

    override suspend fun shouldShowRationale(allowed: Boolean) {
        // The half-second wait happens before the allowed check, so it also applies when access
        // was granted.
        delay(500)
        if (!allowed) {
            val daysSinceLastPeriod =
                TimeUnit.MILLISECONDS.toDays(timeProvider.getCurrentTimeMillis() - preferences.lastSyncTime)
            val deniedCount = preferences.indexOfKey("android.permission.POST_NOTIFICATIONS")
            // Only offer the full-screen permission request a few times, and not more than once a day
            if (deniedCount < 3 && daysSinceLastPeriod > 1L) {
                coordinator.openPermissionScreen(PermissionType.Notification)
            }
        }
    }
}
