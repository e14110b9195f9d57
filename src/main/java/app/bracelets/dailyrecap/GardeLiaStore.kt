/*
 * Exposes GlobalState from the given StateFlow as GardeLiaState by passing the flow and a mapper
 * to MappedStateViewModel.
 */
package app.bracelets.dailyrecap

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class GardeLiaStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (value: GlobalState) -> GardeLiaState,
) : MappedStateViewModel<GlobalState, GardeLiaState>(stateFlow, mapper)
