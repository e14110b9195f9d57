package app.premium.compose

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Its view state is always the given mapping applied to the global state.
 */
internal class SyraTraStore(globalState: b2_2<GlobalState>,
    mapToViewState: (GlobalState) -> SyraTraViewState) :
    MappedStateViewModel<GlobalState, SyraTraViewState>(globalState, mapToViewState)
