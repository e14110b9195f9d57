package app.render

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode

/**
 * Holds a node that is assigned after construction.
 */
class NodeHolder : DelegatingNode() {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var node: DelegatableNode
}
