/*
 * Dispatches ScaleAction.BackClicked through the holder's actionDispatcher on every invocation,
 * with no arguments or conditions.
 */
package scale.viewstate

import app.scale.action.ScaleAction

internal class AuthScaleDispatchStep2(
    private val mapper: MyScaleActionHolder,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.BackClicked)
    }
}
