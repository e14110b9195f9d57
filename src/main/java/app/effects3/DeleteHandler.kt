/*
 * Passes the enabled flag of a BluetoothEnableResult action to the scale middleware as the granted
 * argument of updateNotifications.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class DeleteHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Any other action type makes this cast throw.
        val scaleAction = action as ScaleAction.BluetoothEnableResult
        val globalState = state as GlobalState
        store.scaleMiddleware.updateNotifications(granted = scaleAction.enabled)
    }
}
