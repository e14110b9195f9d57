/*
 * Holds the simulator's config state and selected scenario, and exposes actions that change them.
 * Config lives in a state flow that starts Disabled. disable and updateConfig overwrite it
 * directly. enable, refresh and reset each change one field of an existing Enabled config and
 * require updateConfig to have run first. The scenario is a separate property that the state flow
 * does not carry.
 */
package band.simulator

import app.briteno.BriteNoConfig
import app.briteno.SimulatedBatteryLevel
import app.briteno.SimulatedSyncBehavior
import app.briteno.SimulatorScenario
import com.jalvivo.obvibex.domainbracelets.model.simulator.BandConnectionStatus
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import app.config.ConfigActions
import app.config.ConfigState
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class SimulatorControls : ConfigActions {

    private val state = MutableStateFlow<ConfigState>(ConfigState.Disabled)

    override suspend fun enable() {
        // Throwing inside update aborts it and leaves the state unchanged, so calling this while
        // Disabled raises IllegalArgumentException instead of enabling. A successful call sets the
        // charging status to CHARGING.
        state.update { current ->
            val enabled = current as? ConfigState.Enabled
                ?: throw IllegalArgumentException("Band simulator should be enabled before setting simulated charging status.")
            ConfigState.Enabled.of(
                enabled.config.copy(simulatedChargingStatus = ChargeStatus.CHARGING)
            )
        }
    }

    override suspend fun disable() {
        state.value = ConfigState.Disabled
    }

    override suspend fun updateConfig(config: BriteNoConfig) {
        state.value = ConfigState.Enabled(config)
    }

    /**
     * Returns the backing flow itself, so values written by a caller replace the state that all
     * observers see.
     */
    override fun observeState(): MutableStateFlow<ConfigState> = state

    /**
     * Starts as a disconnected V_101. Only selectScenario can change it, and the change emits
     * nothing to state observers.
     */
    override var currentScenario = SimulatorScenario(BandConnectionStatus.DISCONNECTED, BandType.V_101)
        private set

    override suspend fun selectScenario(scenario: SimulatorScenario) {
        currentScenario = scenario
    }

    override suspend fun refresh() {
        state.update { current ->
            val enabled = current as? ConfigState.Enabled
                ?: throw IllegalArgumentException("Band simulator should be enabled before setting simulated battery level.")
            // Fixes the battery at 63, whatever the previous level was. Like enable, it throws if
            // no Enabled config exists yet.
            ConfigState.Enabled.of(
                enabled.config.copy(simulatedBatteryLevel = SimulatedBatteryLevel(63))
            )
        }
    }

    override suspend fun reset() {
        state.update { current ->
            val enabled = current as? ConfigState.Enabled
                ?: throw IllegalArgumentException("Band simulator should be enabled before setting simulated sync behavior.")
            // Always sets sync to fail with a result. This field is independent of charging and
            // battery.
            ConfigState.Enabled.of(
                enabled.config.copy(simulatedSyncBehavior = SimulatedSyncBehavior.WithResult(isSuccess = false))
            )
        }
    }
}
