/*
 * Turns a chosen minute count into a new sleep goal and dispatches a save action with that
 * duration, its change from the current goal and the call source.
 */
package app.sleep.goal

import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import healthmetrics.SleepDashboardAction
import java.time.Duration

internal class SleepGoalSaveAction(
    private val sleepGoal: Duration,
    private val mapper: SleepGoalViewStateMapper,
    private val source: SleepDashboardCallSource
) {
    suspend operator fun invoke(minutes: Long) {
        // For a 480-minute goal and 450 minutes, delta is -0.5 hours.
        val newGoal = Duration.ofMinutes(minutes)
        // Change against the current goal, in hours
        val diffHours = (newGoal.toMinutes() - sleepGoal.toMinutes()).toFloat() / 60f

        mapper.actionDispatcher.dispatch(
            SleepDashboardAction.SaveSleepGoalDurationClicked(
                duration = newGoal,
                delta = diffHours,
                source = source
            )
        )
    }
}
