/*
 * Models the preferred-activity screen as Empty or Loaded. Loaded carries the items, the
 * preselected ids, the selection cap, and the actions that receive the chosen ids.
 */
package preferredactivity

import actions.ActionFlow
import onboarding.activity.PreferredActivityItem

sealed interface PreferredActivityViewState {
    data object Empty : PreferredActivityViewState

    data class Loaded(
        val items: List<PreferredActivityItem>,
        val selectedIds: Set<Int>,
        val maxItemsSelected: Int,
        val backButtonClicked: ActionFlow<suspend (Set<Int>) -> Unit>,
        val nextButtonClicked: ActionFlow<suspend (Set<Int>) -> Unit>,
        val viewed: ActionFlow<suspend () -> Unit>
    ) : PreferredActivityViewState
}
