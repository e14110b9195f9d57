package scenario

import kotlinx.coroutines.flow.SharedFlow
import purchases.simulator.SimulatorStatus

/**
 * Hands the purchase simulator's status from the simulator screen to the purchase stores.
 */
interface ScenarioDispatcher {

    fun getScenarioState(): SharedFlow<SimulatorStatus>

    suspend fun emitScenario(scenario: SimulatorStatus)
}
