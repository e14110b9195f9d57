/*
 * Handles a weekday toggle by mapping the tapped day's localized name to a DayOfWeek, then
 * dispatching DisableDay or EnableDay through the mapper. The time used for enabling comes from
 * the TimePickerProps given at construction, not from the tapped DayProps.
 */
package reminders.setup

import app.middleware.workout.ReminderSettingsAction
import app.timepicker.DayProps
import app.timepicker.TimePickerProps
import app.timepicker.toLocalTime
import com.jalvivo.workoutme.R
import java.time.DayOfWeek
import redux.ReduxAction

class SaveWeekdayReminderContinuation(
    private val mapper: SetupWorkoutRemindersViewStateMapper,
    private val timeSelection: TimePickerProps,
) : suspend (DayProps) -> Unit {

    override suspend fun invoke(state: DayProps) {
        val localizedDayName: String = state.weekDayName
        // Names are compared with strings from the formatter's localization provider, so a
        // DayProps name built in another locale or by another provider finds no match.
        val localizationProvider = mapper.dayOfWeekNameMapper.localizationProvider
        // Resolves the localized day name back to its day of week
        val currentDayOfWeek = when (localizedDayName) {
            // Branches are tried from Monday on; a name matching none throws
            // IllegalArgumentException before anything is dispatched.
            localizationProvider.getString(R.string.workout_schedule_reminder_day_monday) -> DayOfWeek.MONDAY
            localizationProvider.getString(R.string.workout_schedule_reminder_day_tuesday) -> DayOfWeek.TUESDAY
            localizationProvider.getString(R.string.workout_schedule_reminder_day_wednesday) -> DayOfWeek.WEDNESDAY
            localizationProvider.getString(R.string.workout_schedule_reminder_day_thursday) -> DayOfWeek.THURSDAY
            localizationProvider.getString(R.string.workout_schedule_reminder_day_friday) -> DayOfWeek.FRIDAY
            localizationProvider.getString(R.string.workout_schedule_reminder_day_saturday) -> DayOfWeek.SATURDAY
            localizationProvider.getString(R.string.workout_schedule_reminder_day_sunday) -> DayOfWeek.SUNDAY
            else -> throw IllegalArgumentException("Invalid day name: $localizedDayName!")
        }
        // A checked day is disabled and an unchecked one enabled, e.g. unchecked Tuesday with
        // 07:30 selected gives EnableDay(TUESDAY to 07:30).
        val action: ReduxAction = if (state.checked) {
            ReminderSettingsAction.DisableDay(currentDayOfWeek)
        } else {
            ReminderSettingsAction.EnableDay(currentDayOfWeek to timeSelection.toLocalTime())
        }
        mapper.actionDispatcher.dispatch(action)
    }
}
