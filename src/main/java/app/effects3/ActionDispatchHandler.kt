/*
 * Forwards the source of a ScaleDetailsDateViewed action to the scale middleware's
 * trackScaleDetailsOpened call, returning nothing.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class ActionDispatchHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // The cast fails with an exception for any other action, so routing must send only this
        // type here.
        val scaleAction = action as ScaleAction.ScaleDetailsDateViewed
        val globalState = state as GlobalState

        store.scaleMiddleware.trackScaleDetailsOpened(
            source = scaleAction.source
        )

    }
}
