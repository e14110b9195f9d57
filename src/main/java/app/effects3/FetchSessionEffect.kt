/*
 * Reacts to SimulatorAction.DisableSimulator by calling disable on the owner's scaleSimulator,
 * with no arguments taken from the action or the state.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.SimulatorAction
import scale.SimulatorMiddleware

@JvmInline
value class FetchSessionEffect<InputState : Any, S : InputState, A>(private val owner: SimulatorMiddleware) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(p1: InputState, p2: S) {
        // Any other action type fails this cast with ClassCastException.
        val action = p1 as SimulatorAction.DisableSimulator
        val state = p2 as GlobalState
        owner.scaleSimulator.disable()
    }
}
