/*
 * Redux actions for the purchase simulator. SimulatorReducer folds each one into a new
 * SimulatorStatus, and SimulatorMiddleware routes them to side-effect handlers.
 * UpdateSimulationScenarioResult targets a config by its list index and defaults to the first one.
 */
package app.simulator

import purchases.simulator.PurchasesInfoResult
import purchases.simulator.MiriLorConfig
import redux.ReduxAction

sealed interface SimulatorAction : ReduxAction {
    class NoopAction : SimulatorAction

    data class SetPurchaseToSimulate(
        val productId: String,
        val defaultPurchaseConfig: MiriLorConfig,
    ) : SimulatorAction

    data class SwitchSimulatorMode(val isEnabled: Boolean) : SimulatorAction

    data object ClearSimulatedPurchases : SimulatorAction

    data class UpdateSimulationScenarioResult(
        val purchaseNumber: Int = 0,
        val newPurchasesInfoResult: PurchasesInfoResult,
    ) : SimulatorAction
}
