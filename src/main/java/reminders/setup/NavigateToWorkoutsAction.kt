/*
 * Dispatches ReminderSettingsAction.ShowAdvancedSettings with source WORKOUTS through the mapper's
 * actionDispatcher each time this no-argument suspend callback is invoked.
 */
package reminders.setup

import app.middleware.workout.ReminderSettingsAction
import com.jalvivo.obvibex.domainreminders.entries.RemindersNavigationSource

class NavigateToWorkoutsAction(
    private val mapper: SetupWorkoutRemindersViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val action = ReminderSettingsAction.ShowAdvancedSettings(
            source = RemindersNavigationSource.WORKOUTS
        )
        mapper.actionDispatcher.dispatch(action)
    }
}
