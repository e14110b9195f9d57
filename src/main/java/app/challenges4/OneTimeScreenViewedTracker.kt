/*
 * Dispatches exactly one action per run: navigation to a finished challenge when finish data is
 * present, otherwise a check tagged with the challenge finish source.
 */
package app.challenges4

import challenge.ChallengeWithProgress
import challengefinish.ChallengeFinishData
import challenges.ChallengeAction
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource

internal class OneTimeScreenViewedTracker(
    private val challengeFinishData: ChallengeFinishData?,
    private val viewStateMapper: ChallengesListMapperDependencies,
    private val items: ArrayList<ChallengeWithProgress>
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewStateMapper.actionDispatcher.apply {
            // Finish data picks the branch; when present, its challenge id goes into the
            // navigation action together with the full item list.
            if (challengeFinishData != null) {
                dispatch(
                    ChallengeAction.NavigateWithDeeplinkArgs(
                        challengeId = challengeFinishData.challengeId,
                        challenges = items
                    )
                )
            } else {
                dispatch(ChallengeAction.CheckIfLorraVio(ChallengeFinishSource.CHALLENGE))
            }
        }
    }
}
