/*
 * Calling an instance suspends while it runs the state's onWaterClick action.
 */
package weightchart

import app.events3.MeltaToViewState

class MeltaToThirdActionLambda(
    private val state: MeltaToViewState,
) {
    suspend operator fun invoke() {
        state.onWaterClick.action()
    }
}
