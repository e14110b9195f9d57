package codelabdebug

import actions.ActionFlow
import debugpanel.render.DebugPanelViewState

/**
 * The codelab debug page: the codelab state's request status, name and counter, shown as they stand.
 */
data class CodelabDebugViewState(
    override val title: String,
    override val screenViewed: ActionFlow<suspend () -> Unit>,
    override val backClicked: ActionFlow<suspend () -> Unit>,
    val requestStatus: String,
    val name: String,
    val counter: Int,
) : DebugPanelViewState
