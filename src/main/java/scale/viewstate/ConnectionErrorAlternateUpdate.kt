/*
 * Invoking an instance from a coroutine dispatches ScaleAction.OpenScaleManual through the error
 * mapper's action dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class ConnectionErrorAlternateUpdate(
    private val mapper: ScaleConnectionErrorMapper
) {

    operator suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.OpenScaleManual)
    }
}
