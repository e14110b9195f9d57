package app.purchases

import purchases.simulator.SimulatorStatus

/**
 * Two simulator statuses match when they hold the same purchase configs.
 */
internal class PurchaseItemsMatcher : (SimulatorStatus, SimulatorStatus) -> Boolean {

    override fun invoke(old: SimulatorStatus, new: SimulatorStatus): Boolean = old == new
}
