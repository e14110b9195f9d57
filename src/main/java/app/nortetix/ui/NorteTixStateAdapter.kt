package app.nortetix.ui

import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import debugpanel.render.DebugPanelRenderer
import braratix.NorteTixState2 as NorteTixState

class NorteTixStateAdapter(
  mapper: NorteTixDebugViewStateMapper
) : DebugPanelRenderer<NorteTixState, NorteTixDebugViewState>(mapper) {
  /**
   * This always shows the fixed unavailable message, whatever the mapped state holds.
   */
  override val content: @Composable (NorteTixDebugViewState) -> Unit = {
    NorteTixPreviewLambdas.getLambda()() }

  /**
   * Picks the slice of GlobalState that the mapper receives.
   */
  override val stateSelector: ((GlobalState) -> NorteTixState)
    get() = GlobalState::norteTixState
}
