package band.settings

class ResetEffectCollector(private val state: BandConnectionState) {
    /**
     * Throws ClassCastException unless state is ConnectedState; runs the display-timeout click
     * effect.
     */
    suspend operator fun invoke() {
        (state as BandConnectionState.Connected).displayTimeoutClick.action()
    }
}
