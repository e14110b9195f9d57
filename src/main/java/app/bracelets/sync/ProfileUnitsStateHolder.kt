package app.bracelets.sync

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

/**
 * Exposes GlobalState as ProfileUnitsViewState, converted by the given mapper.
 */
internal class ProfileUnitsStateHolder(
    stateFlow: qg2.b2_2,
    mapper: (GlobalState) -> ProfileUnitsViewState,
) : MappedStateViewModel<GlobalState, ProfileUnitsViewState>(stateFlow, mapper)
