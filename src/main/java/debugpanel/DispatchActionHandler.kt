/*
 * Reduces a LoadDeviceInfo action by passing the whole current global state to the device-info
 * middleware; nothing from the action is used.
 */
package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class DispatchActionHandler(private val owner: DebugPanelSideEffects) : ReduceHandler<DebugPanelAction.DeviceInfoAction.LoadDeviceInfo, GlobalState, ReduxAction> {
    override suspend fun reduce(action: DebugPanelAction.DeviceInfoAction.LoadDeviceInfo, state: GlobalState) {
        owner.deviceInfoDebugMiddleware.process(action = state)
    }
}
