/*
 * Passes the global state flow and the mapping block to MappedStateViewModel, adding only the
 * factory contract.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

class GroupChallengeDetailsViewModel(
    stateFlow: StateFlow<GlobalState>,
    block: (GlobalState) -> GroupChallengeDetailsState,
) : MappedStateViewModel<GlobalState, GroupChallengeDetailsState>(stateFlow, block) {
    /**
     * GroupChallengeDetailsFactory implements this; launchId is nullable and is passed on
     * unchanged.
     */
    interface Factory {
        fun create(challengeId: String, launchId: String?): GroupChallengeDetailsViewModel
    }
}
