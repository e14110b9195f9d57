/*
 * Forwards a toggle's checked state as ScaleAction.BluetoothEnableResult through the holder's
 * action dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction

internal class BelnoRexFirstToggleLambda(
    private val mapper: ScaleActionHolder,
) {
    suspend operator fun invoke(isChecked: Boolean) {
        mapper.actionDispatcher.dispatch(ScaleAction.BluetoothEnableResult(isChecked))
    }
}
