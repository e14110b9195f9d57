/*
 * Chooses which screen-viewed action to dispatch from the hardware state, reading hasScaleConfig
 * again on each call rather than caching it.
 */
package scale.viewstate

import app.scale.action.ScaleAction
import hardware.state.HardwareState

internal class RenviBexDispatchStep1(
    private val source: HardwareState,
    private val mapper: RenviBexActionHolder,
) {
    suspend operator fun invoke() {
        // Exactly one of the two actions is dispatched per call, never both, and the flag alone
        // decides which.
        if (source.hasScaleConfig) {
            mapper.actionDispatcher.dispatch(ScaleAction.ConnectedScaleScreenViewed)
        } else {
            mapper.actionDispatcher.dispatch(ScaleAction.ConnectingScaleScreenViewed)
        }
    }
}
