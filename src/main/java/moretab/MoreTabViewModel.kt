/*
 * Exposes the global store's state to the More tab as MoreTabState by passing it through the view
 * state mapper's map function.
 */
package moretab

import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import redux.UiEffectsProvider

internal class MoreTabViewModel(
    store: GlobalStateMachine,
    viewStateMapper: MoreTabViewStateMapper,
    val uiEffectsProvider: UiEffectsProvider,
) : MappedStateViewModel<GlobalState, MoreTabState>(
    state = store.state,
    mapper = viewStateMapper::map,
)
