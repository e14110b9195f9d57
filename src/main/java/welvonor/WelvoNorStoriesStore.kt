/*
 * Exposes the global state flow mapped into the stories dialog view state by handing both to
 * MappedStateViewModel.
 */
package welvonor

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

internal class WelvoNorStoriesStore(
    state: StateFlow<GlobalState>,
    mapper: (GlobalState) -> WelvoNorStoriesDialogViewState,
) : MappedStateViewModel<GlobalState, WelvoNorStoriesDialogViewState>(state, mapper)
