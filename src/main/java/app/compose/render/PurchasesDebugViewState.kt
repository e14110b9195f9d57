package app.compose.render

import actions.ActionFlow
import debugpanel.render.DebugPanelViewState

/**
 * The purchases debug page: the purchase states as they stand, one (label, value) line each. It only shows them;
 * nothing on the page changes a purchase.
 */
data class PurchasesDebugViewState(
    override val title: String,
    override val screenViewed: ActionFlow<suspend () -> Unit>,
    override val backClicked: ActionFlow<suspend () -> Unit>,
    val info: List<Pair<String, String>>,
) : DebugPanelViewState
