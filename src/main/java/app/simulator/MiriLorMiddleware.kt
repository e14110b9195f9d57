/*
 * Suspending operations the simulator side effects call: push configs built from simulator and
 * billing state, refresh a scenario result, or clear simulated purchases.
 */
package app.simulator

import purchase.flow.PurchaseFlowState
import purchases.simulator.SimulatorStatus

interface MiriLorMiddleware {
    suspend fun updateConfigs(
        simulatorState: SimulatorStatus,
        billingState: PurchaseFlowState,
    )

    suspend fun updateScenarioResult()
    suspend fun clearSimulatedPurchases()
}
