package contextmenu.toolbar

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.h_2
import androidx.compose.ui.node.DelegatingNode
import kotlinx.coroutines.Job
import androidx.compose.ui.geometry.Rect as Rect2
import app.compose.scope.ComposeStateHelper
import textcontext.TextContextMenuData
import app.compose4.TextContextMenuHost

internal class ToolbarHandlerNode(
    var state: ToolbarRequester,
    var beforeShow: (suspend () -> Unit)?,
    var afterShow: (suspend () -> Unit)?,
    var boundsProvider: (LayoutCoordinates) -> Rect2?,
) : DelegatingNode(), h_2, TextContextMenuHost {
    var showJob: Job? = null

    /**
     * Built once per node, and it always wraps this node.
     */
    private val valueState = ComposeStateHelper.state {
        TextContextMenuData(this@ToolbarHandlerNode)
    }

    override val menuHost: TextContextMenuData
        get() = valueState.value

    /**
     * Uses the same bounds as measureMenuBounds, including its fallback.
     */
    override fun toMenuOffset(coordinates: LayoutCoordinates): Long {
        return measureMenuBounds(coordinates).topLeft
    }

    private var lastRect = Rect2.Zero

    /**
     * Falls back to the last successful rect when isAttached is false or boundsProvider returns null.
     * Before any success, that rect is Rect2.Zero.
     */
    override fun measureMenuBounds(coordinates: LayoutCoordinates): Rect2 {
        val rect = if (isAttached) {
            boundsProvider(coordinates) ?: return lastRect
        } else {
            return lastRect
        }
        lastRect = rect
        return rect
    }

    /**
     * Marks the requester Attached and points it at this node. onDetach undoes both.
     */
    override fun onAttach() {
        state.state = ToolbarHandlerState.Attached
        state.node = this
    }

    override fun onDetach() {
        state.state = ToolbarHandlerState.Detached
        state.node = null
    }
}
