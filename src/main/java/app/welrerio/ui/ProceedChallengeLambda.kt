package app.welrerio.ui

import challenge.ChallengeContent
import challenges.ChallengeAction
import com.jalvivo.obvibex.reduxcore.challenge.models.ChallengeCallSource

/**
 * The start confirmation's decline (moved here from WelreRioDispatchLambda.kt, whose name the rules
 * click takes, as WelreRioDispatchLambda.2.kt holds it; MapToViewStateFunction calls this one
 * ProceedChallengeLambda). The mapper hands it to the sheet's cancel.
 */
internal class ProceedChallengeLambda(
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
