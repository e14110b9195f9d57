/*
 * Suspend callback that, on each call, dispatches ScaleAction.CloseConnectHelpDialogClicked
 * through the error mapper's action dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class ScaleConnectionErrorSuspendFunction(
    private val mapper: ScaleConnectionErrorMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.CloseConnectHelpDialogClicked)
    }
}
