/*
 * Requests a reminders load by dispatching ReminderAction.Load to the action dispatcher.
 */
package app.reminders.screen

import app.redux.ActionDispatcher
import reminder.store.ReminderAction

internal suspend fun RemindersViewModelInitCoroutine(actionDispatcher: ActionDispatcher) {
    actionDispatcher.dispatch(ReminderAction.Load)
}
