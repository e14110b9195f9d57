package band.debug

/**
 * Suspending wrapper that forwards to the Disconnected state's hardwareSimulatorDisabled callback.
 */
internal class DisconnectedFifthAction(private val owner: SimulatorScreenState.Disconnected) {
    suspend operator fun invoke() { owner.hardwareSimulatorDisabled .invoke() }
}
