/*
 * Suspend callback that, when invoked, dispatches ReminderAction.Enable through the middleware's
 * action dispatcher.
 */
package app.reminders.middleware

import reminder.store.ReminderAction

internal class EnableRemindersPermissionAction(private val middleware: RemindersMiddlewareImpl) :
    suspend () -> Unit {
    override suspend operator fun invoke() {
        middleware.actionDispatcher.dispatch(ReminderAction.Enable)
    }
}
