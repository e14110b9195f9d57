/*
 * Dispatches ScaleAction.AuthScaleScreenViewed through the holder's actionDispatcher on every
 * invocation, taking no input.
 */
package scale.viewstate

import app.scale.action.ScaleAction

internal class AuthScaleDispatchStep1(
    private val mapper: MyScaleActionHolder,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.AuthScaleScreenViewed)
    }
}
