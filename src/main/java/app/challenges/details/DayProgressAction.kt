/*
 * Reports a tap on a future challenge day by pairing the given day index with the id of the
 * challenge captured at construction and dispatching it.
 */
package app.challenges.details

import challenge.ChallengeContent
import challenges.ChallengeAction

internal class DayProgressAction(
    private val viewStateMapper: ChallengeDetailsViewStateMapper,
    private val challenge: ChallengeContent
) : suspend (Int) -> Unit {

    override suspend operator fun invoke(dayIndex: Int) {
        viewStateMapper.actionDispatcher.dispatch(
            action = ChallengeAction.ChallengeFutureDayClicked(
                challengeId = challenge.challengeId,
                day = dayIndex
            )
        )
    }
}
