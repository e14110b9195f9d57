/*
 * Dispatches ShowAdvancedSettings with MORE_TAB as its navigation source. It takes no input, so
 * every call sends the same action.
 */
package app.reminders.screen

import app.middleware.workout.ReminderSettingsAction.ShowAdvancedSettings as NavigationAction
import com.jalvivo.obvibex.domainreminders.entries.RemindersNavigationSource

class MapToViewState5Continuation(private val mapper: RemindersViewStateMapper) {
    suspend fun invoke() {
        val action = NavigationAction(RemindersNavigationSource.MORE_TAB)
        mapper.actionDispatcher.dispatch(action)
    }
}
