/*
 * A view model that exposes the history view state, mapped by the given mapper from the global
 * state flow.
 */
package customactivity.history

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

public class HistoryStore(stateFlow: StateFlow<GlobalState>, mapper: Function1<GlobalState, HistoryViewState>) :
    MappedStateViewModel<GlobalState, HistoryViewState>(state = stateFlow, mapper = mapper)
