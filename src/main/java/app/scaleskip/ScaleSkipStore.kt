package app.scaleskip

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel

/** The scale skip screen's view model: the global state mapped to its view state. */
class ScaleSkipStore(
    globalStore: GlobalStateMachine,
    mapper: (GlobalState) -> ScaleSkipViewState,
) : MappedStateViewModel<GlobalState, ScaleSkipViewState>(
    state = globalStore.state,
    mapper = mapper,
)
