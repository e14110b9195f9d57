/*
 * Computes the next reminder state from a reminder action as a plain function object. Loaded
 * always produces a loaded state, and Skip always returns the initial state. Every edit to the
 * schedule applies only when the last state is already loaded; otherwise, and for any unmatched
 * action, the last state comes back unchanged.
 */
package app.middleware.workout

import app.reminders.state.RemindersContract

class ReminderReducer : (ReminderState, RemindersContract) -> ReminderState {
    override fun invoke(lastState: ReminderState, action: RemindersContract): ReminderState =
        when (action) {
            is ReminderSettingsAction.Loaded -> ReminderState.LoadedState(
                workoutReminders = action.reminders
            )

            is ReminderSettingsAction.ScheduleAction.UpdateTimeForAllReminders ->
                if (lastState is ReminderState.LoadedState) {
                    // Keeps the same days and gives each the new time. For example, MONDAY 07:00
                    // and FRIDAY 18:00 with time 06:30 both become 06:30. Days not already present
                    // stay without a reminder.
                    ReminderState.LoadedState.of(
                        lastState.workoutReminders.keys.associateWith { action.time }
                    )
                } else {
                    lastState
                }

            is ReminderSettingsAction.ScheduleAction.Skip -> ReminderState.InitialState

            is ReminderSettingsAction.EnableDay -> if (lastState is ReminderState.LoadedState)
                // Adding the pair replaces the time if the day is already present, so a day never
                // appears twice.
                ReminderState.LoadedState.of(
                    lastState.workoutReminders + action.reminder
                )
            else lastState

            is ReminderSettingsAction.DisableDay -> if (lastState is ReminderState.LoadedState)
                // Removing a day that is not in the map leaves the schedule unchanged.
                ReminderState.LoadedState.of(
                    lastState.workoutReminders - action.dayOfWeek
                )
            else lastState

            // Disabling clears the loaded reminders the same way a reset does
            is ReminderSettingsAction.Reset, is ReminderSettingsAction.Disable -> if (lastState is ReminderState.LoadedState)
                ReminderState.LoadedState.of(emptyMap())
            else lastState

            is ReminderSettingsAction.Enable -> if (lastState is ReminderState.LoadedState)
                // The action's map becomes the whole schedule, discarding the previous days.
                ReminderState.LoadedState.of(action.reminders)
            else lastState

            else -> lastState
        }
}
