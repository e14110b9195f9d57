/*
 * A view model that pairs the global state flow with the mapper that builds this screen's view
 * state.
 */
package app.dispatch2

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

public class WithdrawSynoBexPresenter(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> WithdrawSynoBexViewState,
) : MappedStateViewModel<GlobalState, WithdrawSynoBexViewState>(stateFlow, mapper)
