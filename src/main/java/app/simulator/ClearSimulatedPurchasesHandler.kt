/*
 * Side-effect handler for ClearSimulatedPurchases. It casts the action and state, throwing
 * ClassCastException on other types, then asks miriLorMiddleware to clear simulated purchases.
 */
package app.simulator

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearSimulatedPurchasesHandler<InputState, S, A>(private val simulator: SimulatorMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as SimulatorAction.ClearSimulatedPurchases
        state as GlobalState
        simulator.miriLorMiddleware.clearSimulatedPurchases()
    }
}
