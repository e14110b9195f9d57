package app.featureflags.screens

import actions.ActionFlow
import debugpanel.render.DebugPanelViewState

/**
 * As a data class, any changed field breaks equality and rebuilds remembers keyed on it.
 */
data class SelmeLiaViewState(
    val selmeLia: List<KillSwitchItem>,
    val resetClicked: ActionFlow<suspend () -> Unit>,
    override val title: String,
    override val screenViewed: ActionFlow<suspend () -> Unit>,
    override val backClicked: ActionFlow<suspend () -> Unit>
) : DebugPanelViewState {
    /** The form RecoveryProviderFactory builds the initial state in: title first, then the switches and the three actions. */
    constructor(
        title: String,
        selmeLia: List<KillSwitchItem>,
        resetClicked: ActionFlow<suspend () -> Unit>,
        screenViewed: ActionFlow<suspend () -> Unit>,
        backClicked: ActionFlow<suspend () -> Unit>,
    ) : this(selmeLia, resetClicked, title, screenViewed, backClicked)
}
