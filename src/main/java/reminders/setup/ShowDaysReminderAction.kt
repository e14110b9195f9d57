/*
 * No-argument suspend callback that dispatches ReminderSettingsAction.ScheduleAction.Create
 * through the mapper's actionDispatcher when invoked.
 */
package reminders.setup

import app.middleware.workout.ReminderSettingsAction

class ShowDaysReminderAction(
    private val mapper: SetupWorkoutRemindersViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val action = ReminderSettingsAction.ScheduleAction.Create
        mapper.actionDispatcher.dispatch(action)
    }
}
