/*
 * Keeps simulator statuses in a replaying shared flow: emitScenario pushes into it and
 * getScenarioState exposes it to collectors.
 */
package mirilor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import purchases.simulator.SimulatorStatus
import scenario.ScenarioDispatcher

class ScenarioDispatcherImpl constructor(
    private val coroutineScope: CoroutineScope,
) : ScenarioDispatcher {

    /**
     * replay = 1 gives late collectors the latest status; two extra buffer slots let emit return
     * without suspending while collectors lag.
     */
    private val scenarioFlow: MutableSharedFlow<SimulatorStatus> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 2
    )

    /**
     * Each call starts a new eagerly shared flow in coroutineScope, active until that scope is
     * cancelled.
     */
    override fun getScenarioState(): SharedFlow<SimulatorStatus> =
        scenarioFlow.shareIn(coroutineScope, SharingStarted.Eagerly, 1)

    override suspend fun emitScenario(scenario: SimulatorStatus) =
        scenarioFlow.emit(scenario)
}
