/*
 * Waits until the global store reports the assigned hardware as loaded. If a band config exists
 * and the bracelet is disconnected, it dispatches a reconnect action, then waits for a Connected
 * state. It returns Unit once connected, or null when there is no band config, so callers can tell
 * the two outcomes apart. Each wait reads handler.globalStore.state and takes the first matching
 * emission.
 */
package app.bracelets.notifications2

import analytics.bracelet.BandAction2 as BandAction
import app.band.state2.ConnectionStep as HardwareFlowStrategy
import app.band.state.ConnectionState2 as ConnectionState
import hardware.state.AssignedHardwareState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import logging.Logger

class ConnectBandContinuation(val handler: IxviBexHandler) {

    /**
     * Past the config check, this never returns null; it stays suspended until a Connected state
     * is emitted.
     */
    suspend operator fun invoke(): Unit? {
        val hardwareState = handler.globalStore.state.map { it.hardwareState }
            .distinctUntilChanged()
            .filter { it.assignedHardwareState is AssignedHardwareState.Loaded }
            .take(1)
            .first()
        Logger.logInfo("Assigned hardware is loaded")

        // With no band config there is nothing to connect to, so null marks the continuation as
        // skipped.
        if (!hardwareState.hasBandConfig) return null

        // Reads the current bracelets state once, without waiting for any change.
        val bleDevice = handler.globalStore.state
            .map { it.braceletsState }
            .take(1)
            .first()

        // Any other state, such as connecting or connected, dispatches nothing and goes straight
        // to the wait below.
        when (bleDevice.connectionState) {
            is ConnectionState.Disconnected -> {
                val device = hardwareState.bandConfig
                // hasBandConfig was true above, so bandConfig should be set; if it is null, this
                // throws IllegalArgumentException.
                requireNotNull(device)
                handler.actionDispatcher.dispatch(
                    BandAction.ConnectionAction.Connect(
                        bandBleDevice = device,
                        braceletsFlowStrategy = HardwareFlowStrategy.ReconnectStep
                    )
                )
            }

            else -> {}
        }

        // If the band is already Connected, the first emission matches at once.
        handler.globalStore.state.map { it.braceletsState.connectionState }
            .distinctUntilChanged()
            .filterIsInstance<ConnectionState.Connected>()
            .take(1)
            .first()

        Logger.logInfo("Band is connected")
        return Unit
    }
}
