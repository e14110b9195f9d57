/*
 * No-argument suspend callback that dispatches ReminderSettingsAction.ScheduleAction.Skip through
 * the mapper's actionDispatcher when invoked.
 */
package reminders.setup

import app.middleware.workout.ReminderSettingsAction

class ShowTimeReminderAction(
    private val mapper: SetupWorkoutRemindersViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val action = ReminderSettingsAction.ScheduleAction.Skip
        mapper.actionDispatcher.dispatch(action)
    }
}
