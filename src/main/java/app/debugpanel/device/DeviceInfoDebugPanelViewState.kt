/*
 * Holds the values the device info panel shows, plus the title and flows that the debug panel
 * framework reads through DebugPanelViewState.
 */
package app.debugpanel.device

import actions.ActionFlow
import debugpanel.render.DebugPanelViewState
import kotlin.Unit

data class DeviceInfoDebugPanelViewState(
    override val title: String,
    override val screenViewed: ActionFlow<suspend () -> Unit>,
    override val backClicked: ActionFlow<suspend () -> Unit>,
    val main: List<DeviceInfoDebugEntry>,
    val userAccount: String,
    val userProperties: Map<String, String>,
    val additional: List<DeviceInfoDebugEntry>,
) : DebugPanelViewState {

    /**
     * effects and actions add no flows of their own: effects returns backClicked and actions
     * returns screenViewed.
     */
    override val effects: ActionFlow<suspend () -> Unit> get() = backClicked
    override val actions: ActionFlow<suspend () -> Unit> get() = screenViewed

    data class DeviceInfoDebugEntry(
        val title: String,
        val data: String,
    )
}
