/*
 * Handles a join click by dispatching JoinClicked for the given challenge, always tagged with
 * CHALLENGE_PREVIEW as its source.
 */
package challenge.preview

import challenge.ChallengeContent
import challenges.ChallengeAction
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeJoinSource

internal class MainActionJoinLambda(
    private val mapper: PreviewDependencies,
    private val challenge: ChallengeContent,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ChallengeAction.JoinClicked(
                challengeContent = challenge,
                source = ChallengeJoinSource.CHALLENGE_PREVIEW,
            )
        )
    }
}
