/*
 * Maps global state to the reminder settings view state, returning Initial until workout reminders
 * are loaded. Once they are loaded, it builds one row per day of the week from the loaded reminder
 * map, and the locale comes from a custom locale setting or else Locale.getDefault(). Each row is
 * checked only when the map holds an entry for that day, and its time picker starts from that
 * entry or from TimePickerProps.create defaults. Row edits, the screen view and the back click
 * become ActionFlow callbacks that dispatch ReminderSettingsAction values through the mapper's
 * actionDispatcher.
 */
package app.reminders.settings

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.middleware.workout.ReminderSettingsAction
import app.middleware.workout.ReminderState
import app.timepicker.TimePickerProps
import app.timepicker.toLocalTime
import app.timepicker.toTimePickerProps
import devicesettings.LocaleSettingsState
import java.util.Locale

internal val WorkoutRemindersSettingsViewStateMapper.viewStateMapping: (GlobalState) -> WorkoutRemindersSettingsViewState
    get() = { state ->
        when (val remindersState = state.remindersState.workoutRemindersState) {
            is ReminderState.InitialState -> WorkoutRemindersSettingsViewState.Initial
            is ReminderState.LoadedState -> {
                val reminders = remindersState.workoutReminders

                // Any locale state other than CustomLocale, whatever its kind, falls back to the
                // JVM default locale.
                val locale = when (val locale = state.deviceSettingsState.localeSettingsState) {
                    is LocaleSettingsState.CustomLocale ->
                        locale.locale

                    else ->
                        Locale.getDefault()
                }

                WorkoutRemindersSettingsViewState.Loaded(
                    props = RemindersSettingsProps(
                        reminderDaySettings = ArrayList(allDays.map { dayOfWeek ->
                            val dayName = dayOfWeekNameMapper.formatDay(dayOfWeek)
                            val dayReminder = reminders[dayOfWeek]
                            // A day absent from the map counts as disabled, so if only MONDAY is
                            // present, six rows come out unchecked.
                            val enabled = dayReminder != null
                            val selectedTime = when (dayReminder) {
                                // An unchecked day still gets a time picker, built from defaults
                                // with the same hour-format flag and locale.
                                null -> TimePickerProps.create(
                                    show24HoursFormat = deviceManager.isVisible,
                                    locale = locale,
                                )

                                else -> dayReminder.toTimePickerProps(
                                    is24HourFormat = deviceManager.isVisible,
                                    locale = locale,
                                )
                            }

                            ReminderDaySettingsProps(
                                weekDay = dayName,
                                checked = enabled,
                                selectedTime = selectedTime,
                                onUpdate = ActionFlow { props ->
                                    val weekDay = dayOfWeekNameMapper.parseDay(props.weekDay)

                                    // The checked flag decides the action, and a disabled day
                                    // sends no time at all.
                                    val action = when {
                                        props.checked -> ReminderSettingsAction.EnableDay(
                                            weekDay to props.selectedTime.toLocalTime()
                                        )

                                        else -> ReminderSettingsAction.DisableDay(dayOfWeek = weekDay)
                                    }

                                    actionDispatcher dispatch action
                                }
                            )
                        })
                    ),
                    screenViewed = ActionFlow { actionDispatcher dispatch ReminderSettingsAction.NavigationAction.ScreenViewed },
                    backClick = ActionFlow { source -> actionDispatcher dispatch ReminderSettingsAction.NavigationAction.SaveAndExit(source) },
                )
            }
        }
    }
