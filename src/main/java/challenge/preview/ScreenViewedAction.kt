/*
 * A suspend action that dispatches ChallengePreviewViewed with its index, a null second argument
 * and its preview source through the dependencies' action dispatcher.
 */
package challenge.preview

import challenges.ChallengeAction.ChallengePreviewViewed
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengePreviewSource

internal class ScreenViewedAction(
    private val deps: PreviewDependencies,
    private val index: Int,
    private val source: ChallengePreviewSource,
) : suspend () -> Unit {
    override suspend fun invoke() {
        deps.actionDispatcher.dispatch(action = ChallengePreviewViewed(index, null, source))
    }
}
