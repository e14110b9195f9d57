/*
 * Turns a tapped notification into a NotificationOpened action and dispatches it from a launched
 * coroutine, so onClick returns before dispatch. The payload carries the push_id from the
 * additional data, the title, and the additional data as a map. A missing title, data or key
 * becomes an empty string or map.
 */
package onesignal

import app.analytics7.OneSignalAction
import app.analytics7.OneSignalNotification
import app.coroutines.CoroutineLauncher
import app.notifications.res.NotificationActionEvent
import app.notifications.res.NotificationClickListener
import app.redux.ActionDispatcher
import com.onesignal.common.toMap

class OneSignalNotificationClickListener(
    val actionDispatcher: ActionDispatcher,
) : NotificationClickListener {
    override fun onClick(event: NotificationActionEvent) {
        CoroutineLauncher.launch {
            actionDispatcher.dispatch(
                OneSignalAction.NotificationOpened(
                    OneSignalNotification(
                        pushId = getPushId(event),
                        text = event.notification?.title ?: "",
                        params = event.notification.additionalData?.toMap() ?: emptyMap(),
                    ),
                ),
            )
        }
    }

    /**
     * Additional data {"push_id":"42"} gives "42", while data without that key, or no data at all,
     * gives an empty string.
     */
    private fun getPushId(event: NotificationActionEvent) =
        event.notification.additionalData.let { data ->
            if (data != null && data.has("push_id")) data.getString("push_id") else ""
        }
}
