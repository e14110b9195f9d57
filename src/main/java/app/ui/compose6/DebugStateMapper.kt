/*
 * Connects the fitness tracker debug screen to the debug panel renderer, which selects the whole
 * GlobalState unchanged and draws it with the shared debug composable.
 */
package app.ui.compose6

import app.chat.factory.GlobalState
import debugpanel.render.DebugPanelRenderer

internal class DebugStateMapper(
  mapper: FitnessTrackerStateMapper,
) : DebugPanelRenderer<GlobalState, FitnessTrackerDebugViewState>(mapper) {
  override val content = DebugComposableHolder.content

  override val stateSelector: (GlobalState) -> GlobalState = DebugIdentityMapper()
}
