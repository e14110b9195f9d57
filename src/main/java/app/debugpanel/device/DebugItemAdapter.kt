package app.debugpanel.device

import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import debugpanel.render.DebugPanelRenderer
import app.debugpanel.device.showDeviceInfoScreen

/**
 * Renderer of the device info debug panel.
 *
 * The global state is passed to the panel unchanged.
 */
internal class DebugItemAdapter(mapper: DebugInfoMapper) :
    DebugPanelRenderer<GlobalState, DeviceInfoDebugPanelViewState>(mapper) {

    /**
     * A new DebugPanelItems is built for each state passed in.
     */
    override val content: @Composable (DeviceInfoDebugPanelViewState) -> Unit = { state ->
        showDeviceInfoScreen(state)
    }

    /**
     * The whole global state is selected, so the mapper sees every field.
     */
    override val stateSelector: (GlobalState) -> GlobalState = IdentityMapper()
}
