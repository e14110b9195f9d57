/*
 * Dispatches StartChallengeDeclined for the given challenge each time it is invoked, always with
 * DETAILS as the call source.
 */
package challenge.preview

import challenge.ChallengeContent
import challenges.ChallengeAction
import com.jalvivo.obvibex.reduxcore.challenge.models.ChallengeCallSource

internal class StartConfirmationDetailsLambda(
    private val mapper: PreviewDependencies,
    private val challenge: ChallengeContent,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ChallengeAction.StartChallengeDeclined(
                challengeContent = challenge,
                callSource = ChallengeCallSource.DETAILS
            )
        )
    }
}
