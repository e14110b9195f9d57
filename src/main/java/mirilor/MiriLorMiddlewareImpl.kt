/*
 * Pushes each simulator status to the scenario dispatcher and, when the simulator is enabled, asks
 * the store to reload purchases if the scenario's available items are not all among the current
 * purchases. Reloads go through the action dispatcher as PurchasesAction.Load without syncing
 * unsynced items. updateScenarioResult forces the same reload unconditionally, and
 * clearSimulatedPurchases delegates to the injected use case.
 */
package mirilor

import app.di.factories10.FetchPurchasesUseCase
import app.di.provider2.AdvIdConsentSelector
import app.di.provider2.AnalyticalSystemsSelector
import app.di.provider2.OneSignalConsentSelector
import app.redux.ActionDispatcher
import app.simulator.MiriLorMiddleware
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.getPurchaseItems
import purchase.flow.PurchaseFlowState
import purchase.flow.PurchasesAction
import purchases.simulator.SimulatorStatus
import purchases.simulator.SkuItem
import scenario.ScenarioDispatcher

class MiriLorMiddlewareImpl constructor(
    private val scenarioDispatcher: ScenarioDispatcher,
    private val clearSimulatedPurchasesUseCase: FetchPurchasesUseCase,
    private val actionDispatcher: ActionDispatcher,
) : MiriLorMiddleware {

    override suspend fun updateConfigs(
        simulatorStatus: SimulatorStatus,
        purchaseFlowState: PurchaseFlowState,
    ) {
        // Emitted before the Enabled check, so scenario subscribers also see disabled statuses.
        scenarioDispatcher.emitScenario(simulatorStatus)
        if (simulatorStatus is SimulatorStatus.Enabled) {
            // Configs pass through the selectors and keep only SkuItem.Available results; the
            // resulting strings are compared with current product ids below.
            var isScenarioProducts = simulatorStatus
                .configs
                .asSequence()
                .filter(AnalyticalSystemsSelector(1))
                .map(AdvIdConsentSelector(1))
                .filter { it is SkuItem.Available }
                .map(OneSignalConsentSelector(1))
                .toSet()
            val purchaseState = purchaseFlowState.purchaseState
            // Non-Purchase states yield an empty set, so any non-empty scenario set triggers a
            // reload. If the scenario set is empty, containsAll is true and nothing reloads.
            // Example: scenario {a, b} against current {a} reloads; against {a, b, c} it does not.
            var isCurrentProducts: Set<String> = if (purchaseState is PurchaseState.Purchase) {
                purchaseState.getPurchaseItems()
                    .map { it.details.productId }
                    .toSet()
            } else {
                emptySet()
            }
            // Reload purchases when the scenario offers products that are not among the current purchases
            if (!isCurrentProducts.containsAll(isScenarioProducts)) {
                actionDispatcher.dispatch(
                    PurchasesAction.Load(
                        needsSyncUnsynced = false,
                    )
                )
            }
        }
    }

    /**
     * Unlike updateConfigs, reloads without comparing products.
     */
    override suspend fun updateScenarioResult() {
        actionDispatcher.dispatch(
            PurchasesAction.Load(
                needsSyncUnsynced = false,
            )
        )
    }

    /**
     * Runs the injected use case's execute and dispatches nothing itself.
     */
    override suspend fun clearSimulatedPurchases() {
        clearSimulatedPurchasesUseCase.execute()
    }
}
