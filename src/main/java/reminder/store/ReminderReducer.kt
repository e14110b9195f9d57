/*
 * Reduces the reminders state slice by action family. Screen actions set allRemindersState, cycle
 * reminder actions go to the cycle reducer, and workout settings actions go to the workout
 * reducer, each changing only its own field via copy. Any other action returns the state
 * unchanged.
 */
package reminder.store

import app.middleware.workout.ReminderSettingsAction
import app.middleware.workout.ReminderReducer as WorkoutRemindersReducer
import app.reminders.state.RemindersContract
import app.reminders.state.RemindersAllState
import app.reminders.state.RemindersState
import app.store.effects.ReminderReducer as CycleRemindersReducer

internal class ReminderReducer(
    private val workoutRemindersReducer: WorkoutRemindersReducer,
    private val cycleRemindersReducer: CycleRemindersReducer,
) : (RemindersState, RemindersContract) -> RemindersState {

    override fun invoke(lastState: RemindersState, action: RemindersContract): RemindersState {
        // The Loaded argument means "disabled by user", so Enable stores false and Disable stores
        // true; for example, Enable after Loaded(true) gives Loaded(false).
        return when (action) {
            is ReminderAction -> when (action) {
                is ReminderAction.Loaded -> lastState.copy(
                    allRemindersState = RemindersAllState.Loaded(action.isDisabledByUser)
                )
                is ReminderAction.Enable -> lastState.copy(
                    allRemindersState = RemindersAllState.Loaded(false)
                )
                is ReminderAction.Disable -> lastState.copy(
                    allRemindersState = RemindersAllState.Loaded(true)
                )
                // These three only trigger side effects in ReminderMiddleware and leave the state
                // as it is; because the inner when is exhaustive over the sealed interface, a new
                // ReminderAction fails to compile until it is handled here.
                ReminderAction.EnableWithPermissionsCheck -> lastState
                ReminderAction.Load -> lastState
                ReminderAction.BackPressed -> lastState
            }
            is app.store.effects.ReminderAction -> lastState.copy(
                cycleRemindersState = cycleRemindersReducer(lastState.cycleReminders, action)
            )
            is ReminderSettingsAction -> lastState.copy(
                workoutRemindersState = workoutRemindersReducer(lastState.workoutReminders, action)
            )
            else -> lastState
        }
    }
}
