/*
 * Passes the global state flow and the mapping function to MappedStateViewModel, which is typed to
 * turn GlobalState into this screen's view state.
 */
package priviza.support.viewstate

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class PriviZaInfoSupportStore(
    globalStore: StateFlow<GlobalState>,
    viewStateMapper: (GlobalState) -> PriviZaInfoSupportViewState
) : MappedStateViewModel<GlobalState, PriviZaInfoSupportViewState>(
    globalStore,
    viewStateMapper
)
