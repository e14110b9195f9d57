/*
 * Suspending contract: process one notification, with the attempt number defaulting to zero, or
 * run process().
 */
package app.bracelets.work

import notification.NotificationEvent

interface NotificationProcessor {

    suspend fun processNotification(notification: NotificationEvent.Notification, attemptNumber: Int = 0)

    suspend fun process()
}
