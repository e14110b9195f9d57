/*
 * Exposes the global store's state to the program screen as a NorteTixViewState by passing each
 * state through a NorteTixStateMapper that wraps the given mapper.
 */
package nortetix.screens

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import redux.UiEffectsProvider

internal class NorteTixViewModel(
    store: GlobalStateMachine,
    norteTixViewStateMapper: NorteTixViewStateMapper,
    val uiEffectsProvider: UiEffectsProvider
) : MappedStateViewModel<GlobalState, NorteTixViewState>(
    state = store.state,
    mapper = NorteTixStateMapper(norteTixViewStateMapper)
)
