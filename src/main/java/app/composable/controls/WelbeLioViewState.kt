/*
 * The support screen's state: the sorted articles plus the back, support and article click
 * handlers.
 */
package app.composable.controls

import actions.ActionFlow
import ui.model.ScreenItem

public data class WelbeLioViewState(public val articles: List<ScreenItem>, public val onArticleClick: ActionFlow<suspend (Int) -> Unit>, public val onBackClick: ActionFlow<suspend () -> Unit>, public val onSupportClick: ActionFlow<suspend () -> Unit>)
