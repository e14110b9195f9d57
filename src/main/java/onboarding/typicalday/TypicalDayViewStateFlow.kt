/*
 * Passes the global state flow and a GlobalState-to-TypicalDayViewState function unchanged to
 * MappedStateViewModel, fixing its type parameters for this screen.
 */
package onboarding.typicalday

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class TypicalDayViewStateFlow(
    stateFlow: StateFlow<GlobalState>,
    block: (GlobalState) -> TypicalDayViewState,
) : MappedStateViewModel<GlobalState, TypicalDayViewState>(
    stateFlow,
    block
)
