/*
 * Bundles the all, workout and cycle reminder slices into one immutable value, and each slice
 * defaults to its initial state. A change is made by copying with a new slice, and the getters
 * below simply return the matching constructor properties.
 */
package app.reminders.state

import app.middleware.workout.ReminderState
import app.store.effects.ScreenState

data class RemindersState(
    val allRemindersState: RemindersAllState = RemindersAllState.Initial,
    val workoutRemindersState: ReminderState = ReminderState.InitialState,
    val cycleRemindersState: ScreenState = ScreenState.Initial
) {
    /** The slices under the names the reminder middlewares read them by. */
    val allReminders: RemindersAllState get() = allRemindersState
    val workoutReminders: ReminderState get() = workoutRemindersState
    val cycleReminders: ScreenState get() = cycleRemindersState
}
