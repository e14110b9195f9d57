package app.welrerio.ui

import challenge.ChallengeContent
import challenges.ChallengeAction
import com.jalvivo.obvibex.reduxcore.challenge.models.ChallengeCallSource

internal class WelreRioDispatchLambda(
    private val mapper: WelreRioViewStateMapper,
    private val challenge: ChallengeContent
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Declines starting this challenge and tags the action with MY_CHALLENGE as its source.
        mapper.actionDispatcher.dispatchAction(
            ChallengeAction.StartChallengeDeclined(
                challenge,
                ChallengeCallSource.MY_CHALLENGE
            )
        )
    }
}
