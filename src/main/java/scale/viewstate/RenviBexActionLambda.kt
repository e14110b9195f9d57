/*
 * Dispatches ScaleAction.ExploreScaleClicked through the holder's action dispatcher on each
 * invocation.
 */
package scale.viewstate

import app.scale.action.ScaleAction

internal class RenviBexActionLambda(
    private val mapper: RenviBexActionHolder,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.ExploreScaleClicked)
    }
}
