/*
 * A suspend function object that, when invoked, dispatches the join-clicked detail event through
 * the mapper's action dispatcher.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import app.challenges.state2.ChallengeScreenEvent

class PreviewMainActionStateLambda(
    val mapper: TortaTiaDetailsViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinClicked)
    }
}
