/*
 * Reports that a challenge day was viewed by combining the day position passed in with the
 * challenge id and progress id fixed at construction, so one instance always reports against the
 * same progress record.
 */
package app.challenges.details

import challenge.ChallengeContent
import challenge.ChallengeProgress
import challenges.ChallengeAction

internal class ProgressUpdateAction(
    private val viewStateMapper: ChallengeDetailsViewStateMapper,
    private val challenge: ChallengeContent,
    private val progress: ChallengeProgress
) : suspend (Int) -> Unit {

    override suspend operator fun invoke(dayPosition: Int) {
        viewStateMapper.actionDispatcher.dispatch(
            action = ChallengeAction.ChallengeDetailsViewed(
                challengeId = challenge.challengeId,
                progressId = progress.progressId,
                day = dayPosition
            )
        )
    }
}
