/*
 * Builds a view model from the global state flow and a function that turns each global state into
 * the end-fasting view state.
 */
package app.fasting

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class EndFastingStore(
    state: StateFlow<GlobalState>,
    viewStateMapper: Function1<GlobalState, EndFastingModalViewState>,
) : MappedStateViewModel<GlobalState, EndFastingModalViewState>(state, viewStateMapper)
