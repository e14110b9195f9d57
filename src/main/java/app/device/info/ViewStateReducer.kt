/*
 * Reducer called as a plain function that replaces the state with Loaded holding the new
 * DeviceInfoDebug on DeviceInfoLoaded, and returns the incoming state unchanged for every other
 * DeviceInfoAction.
 */
package app.device.info

import debugpanel.DebugPanelAction

internal object ViewStateReducer : (ViewState, DebugPanelAction.DeviceInfoAction) -> ViewState {

    private fun reduce(state: ViewState, action: DebugPanelAction.DeviceInfoAction): ViewState {
        return when (action) {
            is DebugPanelAction.DeviceInfoAction.DeviceInfoLoaded -> ViewState.Loaded(action.data)
            else -> state
        }
    }

    override fun invoke(state: ViewState, action: DebugPanelAction.DeviceInfoAction): ViewState {
        return reduce(state, action)
    }
}
