/*
 * Dispatches the reminders BackPressed action through the mapper's dispatcher on every call.
 */
package app.reminders.screen

import reminder.store.ReminderAction as RemindersAction

class MapToViewState6Continuation(private val mapper: RemindersViewStateMapper) {
    suspend fun invoke() {
        mapper.actionDispatcher.dispatch(RemindersAction.BackPressed)
    }
}
