/*
 * Dispatches StartChallengeClicked with the challenge details it was built with, once per call.
 */
package challenge.preview

import challenge.ChallengeWithProgress
import challenges.ChallengeAction

internal class MainActionStateLambda(
    private val mapper: PreviewDependencies,
    private val challengeDetails: ChallengeWithProgress,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ChallengeAction.StartChallengeClicked(challengeDetails))
    }
}
