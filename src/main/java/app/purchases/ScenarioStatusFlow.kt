package app.purchases

import kotlinx.coroutines.flow.Flow
import purchases.simulator.SimulatorStatus

/**
 * The purchase simulator's statuses as the billing store observes them.
 */
internal class ScenarioStatusFlow(
    private val statuses: Flow<SimulatorStatus>,
) : Flow<SimulatorStatus> by statuses
