package app.calorie.settings

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import viewmodel.ReduxViewModel

/**
 * Passes the store and mapper straight to ReduxViewModel and adds nothing else.
 */
class CalorieSettingsViewModel(
    store: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> CalorieSettingsViewState,
) : ReduxViewModel<GlobalState, CalorieSettingsViewState>(
    store = store,
    mapToViewState = mapToViewState,
)
