/*
 * Dispatches the ScaleAction.SetupNowClicked object through the holder's dispatcher whenever this
 * no-argument suspending callback is invoked.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class AuthScaleSetupAction(
    private val authHolder: MyScaleActionHolder
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val action = ScaleAction.SetupNowClicked
        authHolder.actionDispatcher.dispatch(action)
    }
}
