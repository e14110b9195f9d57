package ui.ancestor

import androidx.compose.ui.node.NodeCoordinator
import app.ui.units.p_2
import geometry3.f_2
import geometry3.g_2

class FallbackBounds(
    private val fallback: (() -> f_2?)?,
    private val coordinator: NodeCoordinator,
) : () -> f_2? {
    /**
     * Null only when the fallback is absent or returns null and the coordinator is detached.
     */
    override fun invoke(): f_2? {
        // Caller-supplied bounds win; otherwise use the coordinator's own size while it is attached
        return fallback?.invoke()
            ?: coordinator.let { if (it.y1().n) it else null }
                ?.let { g_2.b(0L, p_2.e(it.c_5)) }
    }
}
