package analytics.bracelet

import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import app.briteno.BriteNoConfig
import app.briteno.SimulatedSyncBehavior
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import com.jalvivo.obvibex.domainbracelets.model.simulator.BandConnectionStatus

/**
 * EnableSimulatorCommand and DisableSimulatorCommand are the simulator's own commands; the
 * top-level EnableSimulator and DisableSimulator are other actions.
 */
sealed class SimulatorCommand : BandAction {

    /**
     * Its config is BriteNoConfig, not the firmware simulator config.
     */
    data class EnableSimulatorCommand(val config: BriteNoConfig) : SimulatorCommand()

    data object DisableSimulatorCommand : SimulatorCommand()

    data class UpdateSimulatedBatteryLevel(val level: Int) : SimulatorCommand()

    data class SetBandConnectionStatus(
        val bandConnectionStatus: BandConnectionStatus,
        val bandType: BandType
    ) : SimulatorCommand()

    data class UpdateSimulatedChargingStatus(val chargingStatus: ChargeStatus): SimulatorCommand()

    data class UpdateSimulatedSyncBehavior(
        val behavior: SimulatedSyncBehavior
    ): SimulatorCommand()
}
