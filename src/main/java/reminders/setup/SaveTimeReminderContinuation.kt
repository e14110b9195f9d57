/*
 * Suspend callback taking TimePickerProps: converts the picked value with toLocalTime and
 * dispatches UpdateTimeForAllReminders carrying that time through the mapper's actionDispatcher.
 */
package reminders.setup

import app.middleware.workout.ReminderSettingsAction
import app.timepicker.TimePickerProps
import app.timepicker.toLocalTime

class SaveTimeReminderContinuation(
    private val mapper: SetupWorkoutRemindersViewStateMapper,
) : suspend (TimePickerProps) -> Unit {

    override suspend fun invoke(state: TimePickerProps) {
        val action = ReminderSettingsAction.ScheduleAction.UpdateTimeForAllReminders(
            time = state.toLocalTime()
        )
        mapper.actionDispatcher.dispatch(action)
    }
}
