/*
 * Holds the app-update debug screen state and exposes the generic DebugPanelViewState hooks as
 * aliases of its own flows.
 */
package debugpanel.appupdate

import actions.ActionFlow
import debugpanel.render.DebugPanelViewState

data class AppUpdateViewState(
    override val title: String,
    override val screenViewed: ActionFlow<suspend () -> Unit>,
    override val backClicked: ActionFlow<suspend () -> Unit>,
    val updateStatus: AppUpdateStatus
) : DebugPanelViewState {

    /**
     * The generic actions hook returns the screen-viewed flow itself.
     */
    override val actions: ActionFlow<suspend () -> Unit>
        get() = screenViewed
    /**
     * The effects hook returns backClicked, so both names lead to the same handler.
     */
    override val effects: ActionFlow<suspend () -> Unit>
        get() = backClicked

    /** The update status under the name the panel's screen reads. */
    val appUpdateStatus: AppUpdateStatus
        get() = updateStatus
}
