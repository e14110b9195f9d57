/*
 * Bundles one value of each simulated setting into an immutable config, so `copy()` can make
 * variants.
 */
package app.briteno

import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus

data class BriteNoConfig(
    val bandConnectionScenario: BandConnectionScenario,
    val simulatedScanResult: SimulatedScanResult,
    val simulatedConnectionBehavior: SimulatedConnectionBehavior,
    val simulatedLoginResult: SimulatedLoginResult,
    val simulatedChargingStatus: ChargeStatus = ChargeStatus.NOT_CHARGING,
    val simulatedSyncBehavior: SimulatedSyncBehavior = SimulatedSyncBehavior.WithResult(),
    val simulatedBatteryLevel: SimulatedBatteryLevel = SimulatedBatteryLevel(100)
)
