/*
 * Hands the global state flow and mapping function straight to MappedStateViewModel, adding no
 * behavior of its own.
 */
package app.calorietracker.macros

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

internal class ViewStateSelector(
    globalState: StateFlow<GlobalState>,
    mapper: (GlobalState) -> MacrosSettingsState,
) : MappedStateViewModel<GlobalState, MacrosSettingsState>(
    state = globalState,
    mapper = mapper,
)
