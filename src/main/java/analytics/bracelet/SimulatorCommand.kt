package analytics.bracelet

import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import app.briteno.BriteNoConfig

/**
 * Inside this class, the simple names EnableSimulator and DisableSimulator mean the nested
 * commands.
 */
sealed class SimulatorCommand : BandAction {

    /**
     * Its config is BriteNoConfig, not the firmware simulator config.
     */
    data class EnableSimulator(val config: BriteNoConfig) : SimulatorCommand()

    data object DisableSimulator : SimulatorCommand()

    data class UpdateSimulatedBatteryLevel(val level: Int) : SimulatorCommand()

    data class SetBandConnectionStatus(
        val bandConnectionStatus: BandConnectionStatus,
        val bandType: BandType
    ) : SimulatorCommand()

    data class UpdateSimulatedChargingStatus(val chargingStatus: ChargingStatus): SimulatorCommand()

    data class UpdateSimulatedSyncBehavior(
        val behavior: SyncBehavior
    ): SimulatorCommand()
}
