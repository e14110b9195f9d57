/*
 * Handles a back click by dispatching ClearCurrentChallenge and then BackClicked through the
 * shared action dispatcher, in that order.
 */
package challenge.preview

import challenges.ChallengeAction

internal class BackClickedLambda(private val mapper: PreviewDependencies) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ChallengeAction.ClearCurrentChallenge)
        mapper.actionDispatcher.dispatch(ChallengeAction.BackClicked)
    }
}
