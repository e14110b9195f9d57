package reminder.store

import app.middleware.workout.ReminderSettingsAction
import app.middleware.workout.WorkoutRemindersReducer
import app.reminders.state.RemindersContract
import app.reminders.state.RemindersAllState
import app.reminders.state.RemindersState
import app.store.effects.CycleRemindersReducer

internal class ReminderReducer(
    private val workoutRemindersReducer: WorkoutRemindersReducer,
    private val cycleRemindersReducer: CycleRemindersReducer,
) : (RemindersState, RemindersContract) -> RemindersState {

    /**
     * Local ReminderAction is matched before app.store.effects.ReminderAction. The names clash, so
     * the cycle one must stay fully qualified.
     */
    override fun invoke(lastState: RemindersState, action: RemindersContract): RemindersState {
        // Any action not matched below returns lastState unchanged.
        return when (action) {
            is ReminderAction -> when (action) {
                is ReminderAction.Loaded -> lastState.copy(
                    allReminders = RemindersAllState.Loaded(action.isDisabledByUser)
                )
                is ReminderAction.Enable -> lastState.copy(
                    allReminders = RemindersAllState.Loaded(false)
                )
                is ReminderAction.Disable -> lastState.copy(
                    allReminders = RemindersAllState.Loaded(true)
                )
                // These leave state as is; their work happens in the effects registered by
                // ReminderMiddleware.
                ReminderAction.EnableWithPermissionsCheck -> lastState
                ReminderAction.Load -> lastState
                ReminderAction.BackPressed -> lastState
            }
            is app.store.effects.ReminderAction -> lastState.copy(
                cycleReminders = cycleRemindersReducer.reduce(lastState.cycleReminders, action)
            )
            is ReminderSettingsAction -> lastState.copy(
                workoutReminders = workoutRemindersReducer.reduce(lastState.workoutReminders, action)
            )
            else -> lastState
        }
    }
}
