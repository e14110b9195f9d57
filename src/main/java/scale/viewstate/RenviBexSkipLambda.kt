/*
 * Dispatches ScaleAction.OpenScaleManual through the holder's action dispatcher on each
 * invocation.
 */
package scale.viewstate

import app.scale.action.ScaleAction

internal class RenviBexSkipLambda(
    private val mapper: RenviBexActionHolder,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.OpenScaleManual)
    }
}
