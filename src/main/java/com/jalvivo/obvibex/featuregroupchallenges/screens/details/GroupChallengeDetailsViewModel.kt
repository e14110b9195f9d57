package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import app.chat.factory.GlobalState
import qg2.b2_2
import app.compose2.MappedStateViewModel

class GroupChallengeDetailsViewModel(
    stateFlow: b2_2<GlobalState>,
    block: (GlobalState) -> GroupChallengeDetailsState,
) : MappedStateViewModel<GlobalState, GroupChallengeDetailsState>(stateFlow, block) {
    /**
     * Each call builds a view model for one challenge; launchId may be null.
     */
    interface Factory {
        fun create(challengeId: String, launchId: String?): GroupChallengeDetailsViewModel
    }
}
