package scenario

import kotlinx.coroutines.flow.SharedFlow
import purchases.simulator.SimulatorStatus

/**
 * Hands the purchase simulator's scenario status from the simulator middleware (emitScenario) to
 * the stores that read it (getScenarioState); ScenarioDispatcherImpl keeps the latest status.
 */
interface ScenarioDispatcher {

    fun getScenarioState(): SharedFlow<SimulatorStatus>

    suspend fun emitScenario(scenario: SimulatorStatus)
}
