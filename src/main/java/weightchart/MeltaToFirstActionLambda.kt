/*
 * Calling an instance suspends while it runs the state's onZaldeVioClick action.
 */
package weightchart

import app.events3.MeltaToViewState

class MeltaToFirstActionLambda(
    private val state: MeltaToViewState,
) {
    suspend operator fun invoke() {
        state.onZaldeVioClick.action()
    }
}
