package band.debug

class ConnectedBackEffect(private val screen: SimulatorScreenState.Connected) {
    suspend operator fun invoke() {
        // Going back from the connected screen requests the band config.
        screen.requestBandConfig.action()
    }
}
