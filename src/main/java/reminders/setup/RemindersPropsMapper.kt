/*
 * Turns the global app state into this screen's view state. It builds a full Loaded state only
 * when workout reminders are loaded and the reminders map is not null; in every other case it
 * returns ViewState.Empty. Every action in the result is an ActionFlow that wraps a continuation
 * built from the same mapper, so that mapper is the one dependency all the handlers share.
 */
package reminders.setup

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.middleware.workout.ReminderState
import app.timepicker.DayProps
import app.timepicker.DaysPickerProps
import app.timepicker.TimePickerProps
import devicesettings.LocaleSettingsState
import java.util.Locale

class RemindersPropsMapper(
    private val mapper: SetupWorkoutRemindersViewStateMapper
) : (GlobalState) -> ViewState {
    override fun invoke(globalState: GlobalState): ViewState {
        val remindersState = globalState.remindersState.workoutRemindersState
        val localeState = globalState.deviceSettingsState.localeSettingsState

        // The null check lets workoutReminders be read as a non-null map below; a loaded but empty
        // map still takes this branch.
        return if (remindersState is ReminderState.LoadedState && remindersState.workoutReminders != null) {
            val dayNames = mapper.dayNames
            // Makes one DayProps for each entry in mapper.dayNames, marked as selected when the
            // reminders map holds a value for that day. For example, if reminders exist only for
            // two of the days, only those two are marked.
            val daysProps: Set<DayProps> = dayNames.map {
                val dayStr = mapper.dayOfWeekNameMapper.formatDay(it)
                DayProps(dayStr, remindersState.workoutReminders[it] != null)
            }.toSet()
            // The time shown comes from the first value the map yields. An empty map gives null
            // here, and the picker then falls back to TimePickerProps.create.
            val remindersDate = remindersState.workoutReminders.values.firstOrNull()
            val is24HoursFormat = mapper.deviceState
            // A locale the user chose in device settings takes precedence over the JVM default
            // locale.
            val locale = if (localeState is LocaleSettingsState.CustomLocale)
                localeState.locale else Locale.getDefault()
            val timePickerProps =
                if (remindersDate != null) TimePickerProps(
                    remindersDate.hour,
                    remindersDate.minute,
                    is24HoursFormat, locale = locale
                ) else TimePickerProps.create(is24HoursFormat, locale)
            ViewState.Loaded(
                datesSelectionProps = DatesSelectionProps(
                    daysPickerProps = DaysPickerProps(daysProps),
                    timePickerProps = timePickerProps,
                    onDateChanged = ActionFlow(null, SaveWeekdayReminderContinuation(mapper, timePickerProps)),
                    onTimeChanged = ActionFlow(null, SaveTimeReminderContinuation(mapper))
                ),
                isCreateReminderButtonEnabled = remindersState.workoutReminders.isNotEmpty(),
                screenViewed = ActionFlow(null, ShowScheduleReminderAction(mapper)),
                skipClicked = ActionFlow(null, ShowTimeReminderAction(mapper)),
                createRemindersClicked = ActionFlow(null, ShowDaysReminderAction(mapper)),
                advancedSettingsClicked = ActionFlow(null, NavigateToWorkoutsAction(mapper)),
                backClicked = ActionFlow(null, ShowSetupAction(mapper))
            )
        } else ViewState.Empty
    }
}
