/*
 * Dispatches ScaleAction.SetupNowClicked through the ScaleActionHolder's dispatcher on every
 * invocation, taking no arguments.
 */
package scale.viewstate

import app.scale.action.ScaleAction

internal class BelnoRexDispatchStep5(
    private val mapper: ScaleActionHolder,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.SetupNowClicked)
    }
}
