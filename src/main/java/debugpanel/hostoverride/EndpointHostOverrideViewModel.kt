/*
 * Ties the mapper to the debug panel renderer, rendering EndpointHostOverrideScreen with the
 * mapped state.
 */
package debugpanel.hostoverride

import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import debugpanel.render.DebugPanelRenderer

internal class EndpointHostOverrideViewModel(
  mapper: EndpointHostOverrideMapper,
) : DebugPanelRenderer<GlobalState, EndpointHostOverrideDebugViewState>(mapper) {

  override val content: @Composable (EndpointHostOverrideDebugViewState) -> Unit = { EndpointHostOverrideScreen(it) }

  /**
   * The identity selector hands the whole GlobalState to the mapper.
   */
  override val stateSelector: (GlobalState) -> GlobalState = { it }
}
