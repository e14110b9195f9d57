/*
 * Receives a callback with the notification and result when a notification is clicked.
 */
package app.notifications.res

interface NotificationClickListener {
    fun onClick(event: NotificationActionEvent)
}
