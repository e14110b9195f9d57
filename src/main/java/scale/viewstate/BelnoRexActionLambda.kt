/*
 * Dispatches ScaleAction.LocationEnableRequested through the holder's action dispatcher on each
 * invocation.
 */
package scale.viewstate

import app.scale.action.ScaleAction

internal class BelnoRexActionLambda(
    private val mapper: ScaleActionHolder,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.LocationEnableRequested)
    }
}
