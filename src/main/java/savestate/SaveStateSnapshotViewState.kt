/*
 * View state for the save-state debug panel: screenViewed serves as the generic actions stream and
 * backClicked as the effects stream, with the save button's action kept separately.
 */
package savestate

import actions.ActionFlow
import debugpanel.render.DebugPanelViewState

data class SaveStateSnapshotViewState(
    override val title: String,
    override val screenViewed: ActionFlow<suspend () -> Unit>,
    override val backClicked: ActionFlow<suspend () -> Unit>,
    val saveStateClicked: ActionFlow<suspend () -> Unit>
) : DebugPanelViewState {
    override val actions get() = screenViewed
    override val effects get() = backClicked
}
