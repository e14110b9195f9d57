/*
 * Runs when the device info panel starts, dispatching three actions in turn on the mapper's store:
 * panel opened, OneSignal id update, then device info load.
 */
package app.debugpanel.device

import app.analytics7.OneSignalAction
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.DebugPanelAction

public class DeviceInfoStateMapperFirstInvoke(
    private val mapper: DeviceInfoDebugPanelViewStateMapper
) {

    public suspend operator fun invoke() {
        mapper.store.dispatch(DebugPanelAction.DebugPanelOpened(DebugPanelFeature.DEVICE_INFO))
        mapper.store.dispatch(OneSignalAction.UpdateOneSignalId)
        mapper.store.dispatch(DebugPanelAction.DeviceInfoAction.LoadDeviceInfo)
    }
}
