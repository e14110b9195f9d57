/*
 * Passes the global state flow and its mapping to the premium screen state straight to the
 * mapped-state base.
 */
package app.premium.compose

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class SyraTraStore(globalState: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> SyraTraViewState) :
    MappedStateViewModel<GlobalState, SyraTraViewState>(globalState, mapToViewState)
