/*
 * Screen state for reminder setup: Empty carries nothing, while Loaded holds the day selection
 * props, whether the create button is enabled, and one callback flow per user event.
 */
package reminders.setup

import actions.ActionFlow

sealed class ViewState {

    data object Empty : ViewState()

    data class Loaded(
        val datesSelectionProps: DatesSelectionProps,
        val isCreateReminderButtonEnabled: Boolean,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val skipClicked: ActionFlow<suspend () -> Unit>,
        val createRemindersClicked: ActionFlow<suspend () -> Unit>,
        val advancedSettingsClicked: ActionFlow<suspend () -> Unit>,
        val backClicked: ActionFlow<suspend () -> Unit>,
    ) : ViewState()
}
