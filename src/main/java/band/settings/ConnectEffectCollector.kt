/*
 * Runs the find-band click action, and throws unless the state is Connected.
 */
package band.settings

class ConnectEffectCollector(private val state: BandConnectionState) {
    suspend operator fun invoke() {
        (state as BandConnectionState.Connected).findBandClick.action()
    }
}
