/*
 * Holds the screen's two states: Initial before reminders load, and Loaded, which carries the day
 * rows plus suspending screen-view and back callbacks, the back one taking a navigation source.
 */
package app.reminders.settings

import actions.ActionFlow
import com.jalvivo.obvibex.domainreminders.entries.RemindersNavigationSource

internal sealed class WorkoutRemindersSettingsViewState {
    internal data object Initial : WorkoutRemindersSettingsViewState()

    internal data class Loaded(
        val props: RemindersSettingsProps,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val backClick: ActionFlow<suspend (RemindersNavigationSource) -> Unit>,
    ) : WorkoutRemindersSettingsViewState()
}
