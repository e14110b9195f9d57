/*
 * Exposes the global store's state as a MockHealthDataViewState, recomputed through
 * viewStateMapper.mapToViewState, and keeps the effects provider public for callers.
 */
package app.data.tracking

import redux.UiEffectsProvider
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import app.actions2.MockHealthDataViewState

class BandDebugHrvViewModel(
    globalStore: GlobalStateMachine,
    viewStateMapper: BandDebugHrvViewStateMapper,
    val uiEffectsProvider: UiEffectsProvider,
) : MappedStateViewModel<GlobalState, MockHealthDataViewState>(
    state = globalStore.state,
    mapper = viewStateMapper::mapToViewState,
)
