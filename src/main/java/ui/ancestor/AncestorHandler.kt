package ui.ancestor

import androidx.compose.ui.node.c1_2
import androidx.compose.ui.node.j_2

interface AncestorHandler : j_2 {
    /**
     * Receives the caller's coordinates and bounds that fall back to their size.
     */
    suspend fun onAncestor(
        coordinates: c1_2,
        bounds: FallbackBounds,
    )
}
