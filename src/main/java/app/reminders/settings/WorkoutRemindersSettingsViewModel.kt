package app.reminders.settings

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Hands the global state flow and the view-state mapping function to MappedStateViewModel, adding
 * no behaviour of its own.
 */
internal class WorkoutRemindersSettingsViewModel(
    stateFlow: StateFlow<GlobalState>,
    viewStateMapping: (GlobalState) -> WorkoutRemindersSettingsViewState
) : MappedStateViewModel<GlobalState, WorkoutRemindersSettingsViewState>(stateFlow, viewStateMapping)
