/*
 * No-argument suspending callback that dispatches ScaleAction.LocationEnableRequested through the
 * holder's dispatcher each time it is invoked.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class AuthScaleDoneAction(
    private val authHolder: MyScaleActionHolder
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val action = ScaleAction.LocationEnableRequested
        authHolder.actionDispatcher.dispatch(action)
    }
}
