/*
 * A view model that exposes WelbeLioViewState, derived by `fn` from the global state flow.
 */
package app.composable.controls

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.flow.StateFlow

class SupportStore(stateFlow: StateFlow<GlobalState>, fn: (GlobalState) -> WelbeLioViewState) : MappedStateViewModel<GlobalState, WelbeLioViewState>(stateFlow, fn)
