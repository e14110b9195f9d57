/*
 * Exposes the global store's state, mapped to AlvaNoViewState through StateMapperFunction, plus
 * the effects provider that the fragment and screen collect.
 */
package alvano

import redux.UiEffectsProvider
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel

class AlvaNoViewModel(
    globalStore: GlobalStateMachine,
    mapper: AlvaNoDeps,
    val uiEffectsProvider: UiEffectsProvider
) : MappedStateViewModel<GlobalState, AlvaNoViewState>(
    globalStore.state,
    StateMapperFunction(mapper)
)
