/*
 * When invoked, runs the connected screen's firmwareUpdateSimulatorDisabled action inside the
 * caller's coroutine.
 */
package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState

internal class ConnectedSendNotificationEffect(private val screen: SimulatorScreenState.Connected) {
    suspend operator fun invoke() {
        screen.firmwareUpdateSimulatorDisabled.action()
    }
}
