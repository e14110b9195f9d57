/*
 * Exposes the global state as CustomActivityCreateViewState by handing the state flow and mapper
 * to MappedStateViewModel.
 */
package app.customactivity

import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState

internal class CustomActivityCreateStore(
    flow: StateFlow<GlobalState>,
    stateMapper: (GlobalState) -> CustomActivityCreateViewState,
) : MappedStateViewModel<GlobalState, CustomActivityCreateViewState>(flow, stateMapper)
