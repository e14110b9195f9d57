/*
 * Reacts to SimulatorAction.EnableSimulator by switching on the owner's scaleSimulator with the
 * configuration carried on the action.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.SimulatorAction
import scale.SimulatorMiddleware

@JvmInline
value class DeleteSessionEffect<InputState : Any, S : InputState, A>(private val owner: SimulatorMiddleware) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(p1: InputState, p2: S) {
        // Any other action type fails this cast with ClassCastException.
        val action = p1 as SimulatorAction.EnableSimulator
        val state = p2 as GlobalState
        // The simulator configuration travels on the action, not in the state.
        owner.scaleSimulator.enable(action.config)
    }
}
