/*
 * Declares a notification permission source with a suspending prompt that returns a Boolean, and a
 * list of listeners managed through the IEventNotifier subscribe and unsubscribe contract.
 */
package notification.permission

import com.onesignal.common.events.IEventNotifier

interface NotificationPermissionController : IEventNotifier<NotificationPermissionListener> {
    val canRequestPermission: Boolean
    override val hasSubscribers: Boolean
    suspend fun prompt(fallbackToSettings: Boolean): Boolean
    override fun subscribe(handler: NotificationPermissionListener)
    override fun unsubscribe(handler: NotificationPermissionListener)
}
