/*
 * View model over the shared global state flow, turned into screen state by the supplied mapping
 * function.
 */
package app.goals.ui

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow

internal class ScaleConsentStore(
    state: StateFlow<GlobalState>,
    mapState: (currentState: GlobalState) -> ScaleConsentViewState
) : MappedStateViewModel<GlobalState, ScaleConsentViewState>(state, mapState)
