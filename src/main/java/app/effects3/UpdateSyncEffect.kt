/*
 * Reacts to ScaleAction.LoginClicked by passing the activation source from the global scale state
 * to the owner's scaleMiddleware.checkScaleActive.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

@JvmInline
value class UpdateSyncEffect<InputState : Any, S : Any, A>(private val owner: ScaleStoreFeature) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(p1: InputState, p2: S) {
        // Any other action type fails this cast with ClassCastException.
        val action = p1 as ScaleAction.LoginClicked
        val state = p2 as GlobalState
        val source = state.scaleState.activationSource
        owner.scaleMiddleware.checkScaleActive(source)
    }
}
