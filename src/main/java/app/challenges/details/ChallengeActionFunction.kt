/*
 * Dispatches a SetCurrentChallenge action through the mapper's actionDispatcher, carrying the
 * challenge id, the challenge name and the screen state's current value as text.
 */
package app.challenges.details

import challenge.ChallengeContent
import challenges.ChallengeAction

internal class ChallengeActionFunction(
    private val mapper: ChallengeDayDeps,
    private val challengeId: Int,
    private val challenge: ChallengeContent,
    private val state: BraceletScreenState,
) {
    /**
     * The state value is read at call time, so the status sent is whatever the state holds when
     * invoked; the id comes from challengeId, not from the challenge object.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ChallengeAction.SetCurrentChallenge(
                id = challengeId,
                name = challenge.name,
                status = state.value.toString(),
            ),
        )
    }
}
