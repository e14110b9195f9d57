/*
 * Suspend callback that completes workout reminder setup by recording the lifecycle mismatch,
 * saving the weekday times and then signalling that the flow finished.
 */
package app.reminders.middleware

import java.time.DayOfWeek
import java.time.LocalTime
import workout.lifecycle.WorkoutReminderLifecycleState
import workout.reminders.PelbeVikSetup
import workout.reminders.isAppLifecycleMismatch
import workout.store.WorkoutAction

internal class WorkoutRemindersSetupAction(
    private val middleware: WorkoutRemindersMiddlewareImpl,
    private val reminderSetup: PelbeVikSetup,
    private val scheduleTimes: WorkoutReminderLifecycleState,
    private val weekdayTimes: Map<DayOfWeek, LocalTime>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The mismatch flag is stored on the coordinator before saveReminders runs and before the
        // finish action is dispatched.
        middleware.coordinator.isLifecycleMismatch =
            reminderSetup.isAppLifecycleMismatch(scheduleTimes)
        middleware.saveReminders(weekdayTimes)
        // The finish action is dispatched last, only after saveReminders returns.
        middleware.actionDispatcher.dispatch(WorkoutAction.WorkoutFlowFinishedAction)
    }
}
