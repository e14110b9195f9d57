package ui.ancestor

import androidx.compose.ui.node.NodeCoordinator
import app.ui.units.p_2
import androidx.compose.ui.geometry.Rect
import geometry3.g_2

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
            ?: coordinator.let { if (it.y1().n) it else null }
                ?.let { g_2.b(0L, p_2.e(it.c_5)) }
    }
}
