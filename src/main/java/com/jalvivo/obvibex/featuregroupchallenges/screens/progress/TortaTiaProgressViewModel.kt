/*
 * Exposes a progress view state derived from the shared global state flow. The base
 * MappedStateViewModel receives the flow and a mapper that turns each GlobalState into a
 * TortaTiaProgressViewState.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.progress

import app.tortatia.progress.TortaTiaProgressViewState
import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import lg2.EntityId
import kotlinx.coroutines.flow.StateFlow

class TortaTiaProgressViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> TortaTiaProgressViewState
) : MappedStateViewModel<GlobalState, TortaTiaProgressViewState>(stateFlow, mapper) {

    /**
     * Implementations bind one challenge id and one launch id into a new view model.
     */
    interface Factory {
        fun create(
            challengeId: EntityId,
            launchId: EntityId
        ): TortaTiaProgressViewModel
    }
}
