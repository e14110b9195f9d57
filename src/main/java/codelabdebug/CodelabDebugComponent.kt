/*
 * The codelab debug page is assembled from three parts. stateSelector picks the codelab slice out
 * of the global state. The mapper handed to DebugPanelRenderer turns that slice into a
 * CodelabDebugViewState. content then draws that view state through CodelabDebugScreen.
 */
package codelabdebug

import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import app.ui.components2.TableRowLabeled
import app.ui.compose4.DebugPanelTemplate
import com.jalvivo.obvibex.reduxcore.codelab.CodelabState
import debugpanel.render.DebugPanelRenderer

/**
 * The debug panel's codelab page: the global state's codelab slice, mapped by [mapper], one row per value.
 */
class CodelabDebugComponent(
    mapper: CodelabDebugViewStateMapper,
) : DebugPanelRenderer<CodelabState, CodelabDebugViewState>(mapper) {

    /**
     * Draws whichever view state the renderer passes in; it keeps no state of its own.
     */
    override val content: @Composable (CodelabDebugViewState) -> Unit = { viewState -> CodelabDebugScreen(viewState) }

    /**
     * Only codelabState is read, so no other part of the global state reaches this page.
     */
    override val stateSelector: (GlobalState) -> CodelabState = { it.codelabState }
}

@Composable
internal fun CodelabDebugScreen(viewState: CodelabDebugViewState) {
    // The template takes the whole view state, which carries the title and the viewed and back
    // actions; the block only adds the rows.
    DebugPanelTemplate(viewState = viewState) {
        item { TableRowLabeled(title = "Request status", value = viewState.requestStatus) }
        item { TableRowLabeled(title = "Name", value = viewState.name) }
        // The counter is the only Int field, so it is turned into text here for TableRowLabeled.
        item { TableRowLabeled(title = "Counter", value = viewState.counter.toString()) }
    }
}
