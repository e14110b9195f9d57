/*
 * Builds the details view model for one challenge and optional launch: it pulls the global state
 * machine and the view state mapper out of the dependency holder and gives the view model the
 * store's state flow plus a DetailsStateMapper over both ids.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import app.chat.factory.GlobalStateMachine
import app.tortatia.details.DependencyHolder
import app.tortatia.details.DetailsStateMapper

class GroupChallengeDetailsFactory(
    val dependencies: DependencyHolder,
) : GroupChallengeDetailsViewModel.Factory {
    override fun create(challengeId: String, launchId: String?): GroupChallengeDetailsViewModel {
        // Both as casts throw ClassCastException if the holder yields a different type.
        val store: GlobalStateMachine = dependencies.provider.get() as GlobalStateMachine
        val stateMapper: TortaTiaDetailsViewStateMapper =
            dependencies.second.get() as TortaTiaDetailsViewStateMapper

        return GroupChallengeDetailsViewModel(
            stateFlow = store.state,
            block = DetailsStateMapper(stateMapper, challengeId, launchId)
        )
    }
}
