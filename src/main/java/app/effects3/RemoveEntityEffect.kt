/*
 * Reacts to ScaleAction.ScaleMacAddressTap by asking the owner's scaleMiddleware to show an error
 * message for the MAC address carried on the action.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

@JvmInline
value class RemoveEntityEffect<InputState : Any, S : Any, A>(private val owner: ScaleStoreFeature) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(p1: InputState, p2: S) {
        // Any other action type fails this cast with ClassCastException.
        val action = p1 as ScaleAction.ScaleMacAddressTap
        val state = p2 as GlobalState
        owner.scaleMiddleware.showErrorMessage(action.macAddress)
    }
}
