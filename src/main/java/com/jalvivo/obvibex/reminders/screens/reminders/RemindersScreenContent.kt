/*
 * Renders the reminders screen from its view state: loaded data goes to the shared
 * ReminderScreenContent with the three callbacks, and the empty state draws nothing.
 */
package com.jalvivo.obvibex.reminders.screens.reminders

import androidx.compose.runtime.Composable
import reminderscreen.ReminderScreenContent

@Composable
internal fun RemindersScreenContent(
    viewState: RemindersViewState,
    onBackClick: () -> Unit,
    onSwitchClick: (Boolean) -> Unit,
    onOpenDetailsClick: () -> Unit,
) {
    when (viewState) {
        // Empty emits no UI, so none of the callbacks can fire in this state.
        RemindersViewState.Empty -> Unit
        is RemindersViewState.DataLoaded -> ReminderScreenContent(
            state = viewState.props,
            onBackClick = onBackClick,
            onSwitchClick = onSwitchClick,
            onOpenDetailsClick = onOpenDetailsClick,
        )
    }
}
