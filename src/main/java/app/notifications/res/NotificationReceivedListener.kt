/*
 * Called with the event each time a notification is received.
 */
package app.notifications.res

interface NotificationReceivedListener {
    fun onNotificationReceived(event: NotificationReceivedEvent)
}
