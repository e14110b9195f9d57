/*
 * Describes the toolbar handler modifier so Compose can create a ToolbarHandlerNode once and
 * refresh it in place later: a() builds the node from the four stored values, b() moves the node
 * onto the current requester and copies in the callbacks and bounds function, and equals compares
 * all four by identity.
 */
package contextmenu.toolbar

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.geometry.Rect as Rect2

internal class ToolbarHandlerModifierElement(
    private val handlerState: ToolbarRequester,
    private val beforeShow: (suspend () -> Unit)?,
    private val afterShow: (suspend () -> Unit)?,
    private val boundsProvider: (LayoutCoordinates) -> Rect2?,
) : ModifierNodeElement<ToolbarHandlerNode>() {

    override fun a() = ToolbarHandlerNode(handlerState, beforeShow, afterShow, boundsProvider)

    override fun b(node: ToolbarHandlerNode) {
        // Runs before node.state is replaced, while the old requester is still reachable; if the
        // new requester is the same instance, the lines below set its node back.
        node.state.node = null
        // Detach the node from its previous requester and attach it to the new one.
        node.state = handlerState
        handlerState.node = node
        // Mirrors node.n: true gives Attached, false gives Detached.
        handlerState.state = if (node.n) ToolbarHandlerState.Attached else ToolbarHandlerState.Detached
        node.beforeShow = beforeShow
        node.afterShow = afterShow
        node.boundsProvider = boundsProvider
    }

    override fun equals(other: Any?): Boolean = this === other || (
        other is ToolbarHandlerModifierElement &&
            handlerState === other.handlerState &&
            beforeShow === other.beforeShow &&
            afterShow === other.afterShow &&
            boundsProvider === other.boundsProvider
        )

    override fun hashCode(): Int {
        var result = handlerState.hashCode()
        result = result * 31 + (beforeShow?.hashCode() ?: 0)
        result = result * 31 + (afterShow?.hashCode() ?: 0)
        result = result * 31 + boundsProvider.hashCode()
        return result
    }
}
