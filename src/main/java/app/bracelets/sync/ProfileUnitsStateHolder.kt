/*
 * Exposes the global state flow as a units view state by applying the given mapper function.
 */
package app.bracelets.sync

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class ProfileUnitsStateHolder(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> ProfileUnitsViewState,
) : MappedStateViewModel<GlobalState, ProfileUnitsViewState>(stateFlow, mapper)
