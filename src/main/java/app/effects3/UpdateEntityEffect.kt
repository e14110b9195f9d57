/*
 * Reacts to ScaleAction.ScaleConnectionFailViewed by reporting a connection error through the
 * owner's scaleMiddleware, with the activation source from state and the error details from the
 * action.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

@JvmInline
value class UpdateEntityEffect<InputState : Any, S : Any, A>(private val owner: ScaleStoreFeature) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(p1: InputState, p2: S) {
        val action = p1 as ScaleAction.ScaleConnectionFailViewed
        val state = p2 as GlobalState
        val source = state.scaleState.activationSource
        // The error type and message come from the action; only the source is read from state.
        owner.scaleMiddleware.reportConnectionError(source, action.errorType, action.message)
    }
}
