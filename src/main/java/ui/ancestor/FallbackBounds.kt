package ui.ancestor

import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Offset

class FallbackBounds(
    private val fallback: (() -> Rect?)?,
    private val coordinator: NodeCoordinator,
) : () -> Rect? {
    /**
     * Null only when the fallback is absent or returns null and the coordinator is detached.
     */
    override fun invoke(): Rect? {
        // Caller-supplied bounds win; otherwise use the coordinator's own size while it is attached
        return fallback?.invoke()
            ?: coordinator.let { if (it.isAttached) it else null }
                ?.let { Rect(Offset.Zero, it.size.toSize()) }
    }
}
