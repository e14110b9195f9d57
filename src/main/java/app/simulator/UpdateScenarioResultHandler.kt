/*
 * Side-effect handler for UpdateSimulationScenarioResult. After the casts it calls
 * miriLorMiddleware.updateScenarioResult without passing the action's index or result.
 */
package app.simulator

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateScenarioResultHandler<InputState, S, A>(private val simulator: SimulatorMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as SimulatorAction.UpdateSimulationScenarioResult
        state as GlobalState
        simulator.miriLorMiddleware.updateScenarioResult()
    }
}
