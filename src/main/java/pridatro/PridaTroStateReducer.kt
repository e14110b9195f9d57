/*
 * Connects the tag debug screen to the generic panel renderer. It draws PridaTroScreen for each
 * view state and passes the global state through unchanged.
 */
package pridatro

import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import debugpanel.render.DebugPanelRenderer

class PridaTroStateReducer(mapper: PridaTroStateMapper)
    : DebugPanelRenderer<GlobalState, PridaTroViewState>(mapper) {

    override val content: @Composable (PridaTroViewState) -> Unit = { PridaTroScreen(it) }

    override val stateSelector: (GlobalState) -> GlobalState
        get() = { it }
}
