/*
 * Exposes a view state derived from a shared GlobalState flow. MappedStateViewModel receives the
 * flow and a mapping lambda, and instances come from the nested factory given a challenge id and a
 * source.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.finished

import app.lorravio.LorraVioViewState
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState

class LorraVioViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapToViewStateLambda: (state: GlobalState) -> LorraVioViewState
) : MappedStateViewModel<GlobalState, LorraVioViewState>(
    stateFlow,
    mapToViewStateLambda,
) {

    interface LorraVioViewModelFactory {
        fun create(challengeId: Int, source: ChallengeFinishSource): LorraVioViewModel
    }
}
