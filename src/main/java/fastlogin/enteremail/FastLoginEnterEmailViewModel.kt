/*
 * Passes the global state flow and a reducer to MappedStateViewModel, typed to produce
 * FastLoginEnterEmailViewState.
 */
package fastlogin.enteremail

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

class FastLoginEnterEmailViewModel(
    stateFlow: StateFlow<GlobalState>,
    reducer: (GlobalState) -> FastLoginEnterEmailViewState,
) : MappedStateViewModel<GlobalState, FastLoginEnterEmailViewState>(stateFlow, reducer)
