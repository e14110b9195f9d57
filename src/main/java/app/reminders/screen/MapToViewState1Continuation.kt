/*
 * Turns a toggle value into a reminders action and sends it through the mapper's dispatcher:
 * EnableWithPermissionsCheck for true, Disable for false.
 */
package app.reminders.screen

import reminder.store.ReminderAction as RemindersAction

class MapToViewState1Continuation(private val mapper: RemindersViewStateMapper) {
    suspend fun invoke(enabled: Boolean) {
        val action = if (enabled) {
            RemindersAction.EnableWithPermissionsCheck
        } else {
            RemindersAction.Disable
        }
        mapper.actionDispatcher.dispatch(action)
    }
}
