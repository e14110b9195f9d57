/*
 * Side-effect handler for SimulatorAction. After the casts it passes the global state's
 * miriLorState and billingState to miriLorMiddleware.updateConfigs and ignores which action
 * arrived.
 */
package app.simulator

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SimulatorActionHandler<InputState, S, A>(private val simulator: SimulatorMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as SimulatorAction
        state as GlobalState
        simulator.miriLorMiddleware.updateConfigs(
            state.miriLorState,
            state.billingState,
        )
    }
}
