/*
 * Reports that the preview was viewed by dispatching ChallengePreviewViewed with the challenge,
 * its source and the stored position.
 */
package challenge.preview

import challenge.ChallengeContent
import challenges.ChallengeAction
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengePreviewSource

internal class ScreenViewedLambda(
    private val mapper: PreviewDependencies,
    private val screenPosition: Int,
    private val challenge: ChallengeContent,
    private val source: ChallengePreviewSource,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ChallengeAction.ChallengePreviewViewed(
                challengeId = screenPosition,
                challengeContent = challenge,
                source = source
            )
        )
    }
}
