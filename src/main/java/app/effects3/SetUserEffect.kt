/*
 * Maps a single scale screen event to the owner's scaleMiddleware, using only the activation
 * source held in the global scale state.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

@JvmInline
value class SetUserEffect<InputState : Any, S : Any, A>(private val owner: ScaleStoreFeature) : ReduceHandler<InputState, S, A> {

    /**
     * Runs on BelnoRexScreenViewed and passes the activation source from state to
     * onScaleDisconnected.
     */
    override suspend fun reduce(p1: InputState, p2: S) {
        // Any other action type, or a state that is not GlobalState, throws ClassCastException.
        val action = p1 as ScaleAction.BelnoRexScreenViewed
        val state = p2 as GlobalState
        val source = state.scaleState.activationSource
        owner.scaleMiddleware.onScaleDisconnected(source)
    }
}
