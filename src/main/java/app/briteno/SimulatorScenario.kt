package app.briteno

import com.jalvivo.obvibex.domainbracelets.model.simulator.BandConnectionStatus
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType

/**
 * The connection status the band simulator is set to, with the type of the simulated band.
 */
data class SimulatorScenario(
    val connectionStatus: BandConnectionStatus,
    val bandType: BandType,
)
