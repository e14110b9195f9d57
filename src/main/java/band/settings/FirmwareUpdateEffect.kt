/*
 * Runs the update-firmware click action of a connected band state.
 */
package band.settings

class FirmwareUpdateEffect(private val state: BandConnectionState.Connected) {
    suspend operator fun invoke() {
        state.updateFirmwareClicked.action()
    }
}
