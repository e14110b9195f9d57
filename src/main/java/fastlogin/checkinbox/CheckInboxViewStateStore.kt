/*
 * Pairs the app-wide state flow with a function that maps it to the check-inbox view state, and
 * passes both unchanged to the mapped-state base class.
 */
package fastlogin.checkinbox

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

class CheckInboxViewStateStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> FastLoginCheckInboxViewState,
) : MappedStateViewModel<GlobalState, FastLoginCheckInboxViewState>(stateFlow, mapper)
