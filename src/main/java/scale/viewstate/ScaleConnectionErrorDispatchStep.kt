/*
 * Dispatches ScaleAction.BluetoothEnableRequested through the error mapper's dispatcher, the same
 * action BelnoRexDispatchStep6 sends via ScaleActionHolder.
 */
package scale.viewstate

import app.scale.action.ScaleAction

internal class ScaleConnectionErrorDispatchStep(
    private val mapper: ScaleConnectionErrorMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.BluetoothEnableRequested)
    }
}
