package scale.viewstate

import app.scale.action.ScaleAction

class RenviBexDisabledAction(
    private val connectingHolder: RenviBexActionHolder
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // alreadyExists is always false on this path, whatever the current state.
        val action = ScaleAction.SetupScale(alreadyExists = false)
        connectingHolder.actionDispatcher.dispatch(action)
    }
}
