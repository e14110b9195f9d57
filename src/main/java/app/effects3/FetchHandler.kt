/*
 * When a ScaleConnectionState.Connected action arrives, sends the user's measurement system from
 * the global state to the scale middleware.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState

class FetchHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Only the action's type matters here; none of its fields are read.
        val scaleAction = action as ScaleConnectionState.Connected
        val globalState = state as GlobalState

        store.scaleMiddleware.syncMeasurementSystem(
            system = globalState.userState.measurementSystem
        )

    }
}
