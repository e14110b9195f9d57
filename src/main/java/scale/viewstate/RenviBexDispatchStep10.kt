/*
 * Dispatches ScaleAction.CloseConnectHelpDialogClicked through the RenviBexActionHolder's
 * dispatcher each time it is invoked, with no conditions.
 */
package scale.viewstate

import app.scale.action.ScaleAction

internal class RenviBexDispatchStep10(
    private val mapper: RenviBexActionHolder,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.CloseConnectHelpDialogClicked)
    }
}
