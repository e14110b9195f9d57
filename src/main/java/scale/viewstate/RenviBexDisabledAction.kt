package scale.viewstate

import app.scale.action.ScaleAction

class RenviBexDisabledAction(
    private val connectingHolder: RenviBexActionHolder
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // needOpenConnectingScreen is always false on this path, whatever the current state.
        val action = ScaleAction.SetupScale(needOpenConnectingScreen = false)
        connectingHolder.actionDispatcher.dispatch(action)
    }
}
