/*
 * Holds the root panel's title, its screen-viewed and back actions, and the grouped feature rows
 * it shows.
 */
package app.session5

import actions.ActionFlow
import debugpanel.render.DebugPanelViewState

data class RootDebugPanelViewState(
	override val title: String = "Debug panel",
	override val screenViewed: ActionFlow<suspend () -> Unit>,
	override val backClicked: ActionFlow<suspend () -> Unit>,
	val debugPanelGroups: ArrayList<DebugPanelGroup>
) : DebugPanelViewState
