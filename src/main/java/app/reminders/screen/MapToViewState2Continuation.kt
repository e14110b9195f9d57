/*
 * Sends the mapper's dispatcher a reminder-settings action picked by the boolean. True sends
 * EnableWithPermissionsCheck, and false sends Disable with isManualChange set to true, a flag the
 * Disable of MapToViewState1Continuation lacks.
 */
package app.reminders.screen

import app.middleware.workout.ReminderSettingsAction.Disable as DisableAction
import app.middleware.workout.ReminderSettingsAction.EnableWithPermissionsCheck as EnableWithPermissionsCheckAction

class MapToViewState2Continuation(private val mapper: RemindersViewStateMapper) {
    suspend fun invoke(enabled: Boolean) {
        val action = if (enabled) {
            EnableWithPermissionsCheckAction
        } else {
            DisableAction(isManualChange = true)
        }
        mapper.actionDispatcher.dispatch(action)
    }
}
