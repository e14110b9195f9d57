/*
 * Each time it is invoked, it dispatches a confirmed start for the held challenge, tagged with the
 * MY_CHALLENGE call source. The mapper supplies the action dispatcher.
 */
package app.welrerio.ui

import challenge.ChallengeContent
import challenges.ChallengeAction
import com.jalvivo.obvibex.reduxcore.challenge.models.ChallengeCallSource

internal class WelreRioCallLambda(
    private val mapper: WelreRioViewStateMapper,
    private val challenge: ChallengeContent
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatchAction(
            ChallengeAction.StartChallengeConfirmed(
                challenge,
                ChallengeCallSource.MY_CHALLENGE
            )
        )
    }
}
