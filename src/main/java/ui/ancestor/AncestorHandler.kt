/*
 * Declares the suspend callback that visitAncestors runs on the first handler node it finds.
 */
package ui.ancestor

import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.DelegatableNode

interface AncestorHandler : DelegatableNode {
    suspend fun onAncestor(
        coordinates: NodeCoordinator,
        bounds: FallbackBounds,
    )
}
