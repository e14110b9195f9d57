package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState

internal class DisconnectedBackEffect(private val screen: SimulatorScreenState.Disconnected) {
    suspend operator fun invoke() {
        // Going back while disconnected runs the screen's briteNoDisabled action.
        screen.briteNoDisabled.action()
    }
}
