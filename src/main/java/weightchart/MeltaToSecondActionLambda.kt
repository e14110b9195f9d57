/*
 * Calling an instance suspends while it runs the state's onMuscleMassClick action.
 */
package weightchart

import app.events3.MeltaToViewState

class MeltaToSecondActionLambda(
    private val state: MeltaToViewState,
) {
    suspend operator fun invoke() {
        state.onMuscleMassClick.action()
    }
}
