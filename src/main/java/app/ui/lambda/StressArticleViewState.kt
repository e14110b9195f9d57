/*
 * Holds a stress article's address, title resource and two suspend screen-event callbacks.
 */
package app.ui.lambda

import actions.ActionFlow

data class StressArticleViewState(
    val url: String,
    val titleResId: Int,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val screenLoaded: ActionFlow<suspend () -> Unit>
)
