/*
 * Dispatches ScaleAction.BluetoothEnableRequested through the ScaleActionHolder's dispatcher;
 * ScaleConnectionErrorDispatchStep sends the same action through another holder.
 */
package scale.viewstate

import app.scale.action.ScaleAction

internal class BelnoRexDispatchStep6(
    private val mapper: ScaleActionHolder,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.BluetoothEnableRequested)
    }
}
