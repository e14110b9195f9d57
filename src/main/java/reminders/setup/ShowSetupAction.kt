/*
 * No-argument suspend callback that dispatches ReminderSettingsAction.Exit through the mapper's
 * actionDispatcher when invoked.
 */
package reminders.setup

import app.middleware.workout.ReminderSettingsAction

class ShowSetupAction(
    private val mapper: SetupWorkoutRemindersViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val action = ReminderSettingsAction.Exit
        mapper.actionDispatcher.dispatch(action)
    }
}
