/*
 * Binds the generic mapped-state view model to the global state and the calorie settings view
 * state, passing the store and mapping function through unchanged.
 */
package app.calorie.settings

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

class CalorieSettingsViewModel(
    store: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> CalorieSettingsViewState,
) : MappedStateViewModel<GlobalState, CalorieSettingsViewState>(
    store,
    mapToViewState,
)
