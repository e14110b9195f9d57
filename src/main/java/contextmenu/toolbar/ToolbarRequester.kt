/*
 * Lets outside code ask for the text toolbar through the ToolbarHandlerNode currently linked to
 * it. Node attachment and element updates set state and node. Each show runs as a coroutine job
 * stored on that node, so cancelShow can stop it.
 */
package contextmenu.toolbar

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState
import androidx.compose.ui.node.currentValueOf
import kotlinx.coroutines.launch
import errors.ErrorHelpers
import kotlinx.coroutines.CoroutineStart
import app.compose4.TextContextMenuTransitions

internal class ToolbarRequester {
    var state = ToolbarHandlerState.Uninitialized

    var node: ToolbarHandlerNode? = null

    /**
     * Cancels any request that was shown by the requester.
     */
    fun cancelShow() {
        val node = node ?: return
        node.showJob?.cancel(null)
        node.showJob = null
    }

    /**
     * Shows the toolbar if available.
     */
    fun requestShow() {
        // Calling this before any node has attached or been updated throws.
        if (state == ToolbarHandlerState.Uninitialized) {
            ErrorHelpers.throwIllegalState("ToolbarRequester is not initialized.")
        }
        val node = node ?: return
        if (node.n) {
            if (node.showJob?.isActive == true) {
                return
            }
            val ctx = node.currentValueOf(TextContextMenuTransitions.providerLocal)
                ?: return
            // UNDISPATCHED runs beforeShow in the calling thread until its first suspension.
            node.showJob = node.e2().launch(start = CoroutineStart.UNDISPATCHED) {
                try {
                    node.beforeShow?.invoke()
                    ctx.showTextContextMenu(node)
                } finally {
                    node.afterShow?.invoke()
                }
            }
        }
    }
}
