/*
 * Handles leaving the day screen: clears the current challenge first, then reports the back click,
 * through the mapper's dispatcher.
 */
package app.challenges.details

import challenges.ChallengeAction

internal class BackClickedMapper(
    private val mapper: ChallengeDetailsViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ChallengeAction.ClearCurrentChallenge)
        mapper.actionDispatcher.dispatch(ChallengeAction.BackClicked)
    }
}
