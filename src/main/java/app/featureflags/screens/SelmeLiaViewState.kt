/*
 * Screen state holding the kill switches and the reset action, plus the title, screen-viewed and
 * back actions required by the debug panel.
 */
package app.featureflags.screens

import actions.ActionFlow
import debugpanel.render.DebugPanelViewState

data class SelmeLiaViewState(
    val selmeLia: List<KillSwitchItem>,
    val resetClicked: ActionFlow<suspend () -> Unit>,
    override val title: String,
    override val screenViewed: ActionFlow<suspend () -> Unit>,
    override val backClicked: ActionFlow<suspend () -> Unit>
) : DebugPanelViewState
