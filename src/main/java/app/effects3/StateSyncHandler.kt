/*
 * On a BluetoothEnableRequested action, hands the whole scale state from the global state to the
 * scale middleware's showResult call.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class StateSyncHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // The action carries no data used here.
        val scaleAction = action as ScaleAction.BluetoothEnableRequested
        val globalState = state as GlobalState
         store.scaleMiddleware.showResult(globalState.scaleState)
    }
}
