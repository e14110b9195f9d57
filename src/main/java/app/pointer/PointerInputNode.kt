package app.pointer

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.DelegatableNode

/** A node that receives pointer input events. */
internal interface PointerInputNode : DelegatableNode {
    /**
     * Called when a pointer input event is dispatched to this node.
     *
     * @param event The [PointerInputEvent] event dispatched to the node.
     * @param pass The [PointerEventPass] this [event] is getting dispatched in.
     */
    fun onPointerEvent(event: PointerInputEvent, pass: PointerEventPass)

    /** Called when pointer input has been cancelled. */
    fun onCancelPointerInput()
}
