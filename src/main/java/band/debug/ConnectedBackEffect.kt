/*
 * When invoked, runs the connected screen's requestBandConfig action inside the caller's
 * coroutine.
 */
package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState

internal class ConnectedBackEffect(private val screen: SimulatorScreenState.Connected) {
    suspend operator fun invoke() {
        screen.requestBandConfig.action()
    }
}
