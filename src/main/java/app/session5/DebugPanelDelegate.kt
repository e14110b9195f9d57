/*
 * Renders the debug panel by passing all of GlobalState unchanged to the mapper, then drawing the
 * resulting view state with RootDebugPanelScreen.
 */
package app.session5

import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import debugpanel.render.DebugPanelRenderer

class DebugPanelDelegate(mapper: RootDebugPanelViewStateMapper) : DebugPanelRenderer<GlobalState, RootDebugPanelViewState>(mapper) {

    override val stateSelector: (GlobalState) -> GlobalState = { it }

    override val content: @Composable (RootDebugPanelViewState) -> Unit = ViewStateComposables.viewStateContent

}
