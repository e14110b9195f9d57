/*
 * Passes the global state flow and the mapper to MappedStateViewModel, whose stateFlow the screen
 * collects.
 */
package syvimex

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

public class GenderViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> GenderState,
) : MappedStateViewModel<GlobalState, GenderState>(stateFlow, mapper)
