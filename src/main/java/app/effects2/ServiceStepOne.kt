/*
 * Handles SetBandConnectionStatus by calling fetchUserSettings on the owner's simulator
 * middleware.
 */
package app.effects2

import analytics.bracelet.SimulatorCommand
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ServiceStepOne<InputState, S, A>(
    private val owner: BriteNoMiddleware
) : ReduceHandler {
    override suspend fun reduce(action: InputState, state: S) {
        // Any other action fails this cast with ClassCastException.
        val upd = action as SimulatorCommand.SetBandConnectionStatus
        val st = state as GlobalState
        owner.simulatorMiddleware.fetchUserSettings()
    }
}
