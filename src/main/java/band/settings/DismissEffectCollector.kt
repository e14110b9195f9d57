/*
 * Runs the step-goal click action, and throws unless the state is Connected.
 */
package band.settings

class DismissEffectCollector(private val state: BandConnectionState) {
    suspend operator fun invoke() {
        (state as BandConnectionState.Connected).stepGoalClick.action()
    }
}
