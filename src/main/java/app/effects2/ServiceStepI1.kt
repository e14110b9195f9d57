/*
 * Handles UpdateSimulatedChargingStatus by calling refreshUserSession on the owner's simulator
 * middleware.
 */
package app.effects2

import analytics.bracelet.SimulatorCommand
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
class ServiceStepI1<InputState, S, A>(
    private val owner: BriteNoMiddleware
) : ReduceHandler {
    override suspend fun reduce(action: InputState, state: S) {
        // Any other action fails this cast with ClassCastException.
        val upd = action as SimulatorCommand.UpdateSimulatedChargingStatus
        val st = state as GlobalState
        owner.simulatorMiddleware.refreshUserSession()
    }
}
