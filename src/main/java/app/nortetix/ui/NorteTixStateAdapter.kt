package app.nortetix.ui

import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import debugpanel.render.DebugPanelRenderer
import braratix.NorteTixState2 as NorteTixState

class NorteTixStateAdapter(
  mapper: NorteTixDebugViewStateMapper
) : DebugPanelRenderer<NorteTixState, NorteTixDebugViewState>(mapper) {
  /**
   * Draws the mapped state: the program card, or the unavailable message without a program, and
   * the force-complete controls.
   */
  override val content: @Composable (NorteTixDebugViewState) -> Unit = {
    norteTixContent(it) }

  /**
   * Picks the slice of GlobalState that the mapper receives.
   */
  override val stateSelector: ((GlobalState) -> NorteTixState)
    get() = GlobalState::norteTixState
}
