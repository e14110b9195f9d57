/*
 * Runs the screen-viewed action held by any band connection state.
 */
package band.settings

class ActionEffectCollector(private val state: BandConnectionState) {
    suspend operator fun invoke() {
        state.onScreenViewed.action()
    }
}
