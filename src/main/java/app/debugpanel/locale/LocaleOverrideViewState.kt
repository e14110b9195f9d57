/*
 * Immutable snapshot the screen renders: the supported tags, the tag currently in effect, and the
 * action flows for viewing, going back and applying a tag.
 */
package app.debugpanel.locale

import actions.ActionFlow
import debugpanel.render.DebugPanelViewState

data class LocaleOverrideViewState(
    override val title: String = "Locale Override",
    override val screenViewed: ActionFlow<suspend () -> Unit>,
    override val backClicked: ActionFlow<suspend () -> Unit>,
    val availableLocales: List<String>,
    val selectLocale: ActionFlow<suspend (String) -> Unit>,
    val selectedLocale: String,
) : DebugPanelViewState
