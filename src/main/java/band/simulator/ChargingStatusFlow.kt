/*
 * Turns a stream of simulator config states into a stream of band charge events. Each upstream
 * value produces exactly one downstream event, with no filtering of repeats. Every collect starts
 * a fresh collection of the upstream flow through a private collector.
 */
package band.simulator

import app.band.BraceletEvent
import app.config.ConfigState
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
internal class ChargingStatusFlow(private val flow: Flow<ConfigState>) : Flow<BraceletEvent.ChargeState> {

    override suspend fun collect(collector: FlowCollector<BraceletEvent.ChargeState>) {
        flow.collect(ConfigCollector(collector))
    }

    private class ConfigCollector(private val downstream: FlowCollector<BraceletEvent.ChargeState>) : FlowCollector<ConfigState> {
        override suspend fun emit(value: ConfigState) {
            // The safe cast gives null for any non-Enabled state, which falls to the else branch.
            // So Disabled, or an Enabled config with any status other than CHARGING or CHARGED,
            // emits NotChargingState.
            val simulatedChargingStatus = (value as? ConfigState.Enabled)?.config?.simulatedChargingStatus
            downstream.emit(
                when (simulatedChargingStatus) {
                    ChargeStatus.CHARGING -> BraceletEvent.ChargeState.ChargingState
                    ChargeStatus.CHARGED -> BraceletEvent.ChargeState.ChargedState
                    else -> BraceletEvent.ChargeState.NotChargingState
                }
            )
        }
    }
}
