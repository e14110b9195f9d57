/*
 * Builds progress view models from the injected dependencies. It fetches the global store and a
 * view-state mapper, then wraps the mapper with the challenge and launch ids. Each view model then
 * maps the shared global state for that one launch.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.progress

import app.tortatia.progress.ChallengeStateMapper
import challengeprogress.GroupChallengesProgressDependencies
import app.chat.factory.GlobalState
import lg2.EntityId
import kotlinx.coroutines.flow.StateFlow

class TortaTiaProgressViewModelFactory(
    private val dependencies: GroupChallengesProgressDependencies
) : TortaTiaProgressViewModel.Factory {

    override fun create(
        challengeId: EntityId,
        launchId: EntityId
    ): TortaTiaProgressViewModel {

        val globalStore = dependencies.globalStore.get()
        val viewStateMapper = dependencies.viewStateMapper.get()
        val stateFlow: StateFlow<GlobalState> = globalStore.state
        // Capturing the ids here lets the same global state yield a different view state for each
        // challenge and launch.
        val mapper = ChallengeStateMapper(viewStateMapper, challengeId, launchId)

        return TortaTiaProgressViewModel(stateFlow, mapper)
    }
}
