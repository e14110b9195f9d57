/*
 * Declares the details view model, which passes a GlobalState flow and a
 * GlobalState-to-ChallengeDayState mapping to MappedStateViewModel, and declares the factory
 * contract that creates one for each challenge id and finish source.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.details

import app.challenges.details.ChallengeDayState
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

internal class ChallengeDetailsViewModel(
    stateFlow: kotlinx.coroutines.flow.StateFlow<GlobalState>,
    mapState: (state: GlobalState) -> ChallengeDayState
) : MappedStateViewModel<GlobalState, ChallengeDayState>(
    stateFlow,
    mapState,
) {
    interface ChallengeDetailsViewModelFactory {
        fun create(
            challengeId: Int,
            source: ChallengeFinishSource,
        ): ChallengeDetailsViewModel
    }
}
