/*
 * Pairs a notification with the action result produced when it was acted on.
 */
package app.notifications.res

interface NotificationActionEvent {
    val notification: Notification2
    val result: ActionResult
}
