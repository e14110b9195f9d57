/*
 * No-argument suspend callback that dispatches ReminderSettingsAction.ScheduleAction.Viewed
 * through the mapper's actionDispatcher when invoked.
 */
package reminders.setup

import app.middleware.workout.ReminderSettingsAction

class ShowScheduleReminderAction(
    private val mapper: SetupWorkoutRemindersViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val action = ReminderSettingsAction.ScheduleAction.Viewed
        mapper.actionDispatcher.dispatch(action)
    }
}
