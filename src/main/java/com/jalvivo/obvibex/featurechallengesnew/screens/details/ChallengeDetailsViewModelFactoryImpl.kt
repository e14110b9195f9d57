/*
 * Implements the details factory. Each create call fetches a state machine and a view-state mapper
 * from ChallengeDetailsProviders, then builds a view model over the machine's state flow.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.details

import app.challenges.details.ChallengeDayReducer
import app.challenges.details.ChallengeDetailsProviders
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource

internal class ChallengeDetailsViewModelFactoryImpl (
    private val providers: ChallengeDetailsProviders
) : ChallengeDetailsViewModel.ChallengeDetailsViewModelFactory {
    override fun create(
        challengeId: Int,
        source: ChallengeFinishSource
    ): ChallengeDetailsViewModel {
        val globalStateMachine = providers.globalStateMachineProvider.get()
        val viewStateMapper = providers.viewStateMapperProvider.get()
        return ChallengeDetailsViewModel(
            stateFlow = globalStateMachine.state,
            mapState = ChallengeDayReducer(
                deps = viewStateMapper,
                challengeId = challengeId,
                source = source,
            )
        )
    }

}
