/*
 * When invoked, dispatches a single ClosePanel action to the mapper's store.
 */
package app.debugpanel.device

import debugpanel.DebugPanelAction

public class DeviceInfoStateMapperSecondInvoke(
    private val mapper: DeviceInfoDebugPanelViewStateMapper
) {

    public suspend operator fun invoke() {
        mapper.store.dispatch(DebugPanelAction.ClosePanel)
    }
}
