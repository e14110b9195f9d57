package app.ui.recovery

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.Ref

/**
 * Written from its caller (PointerTapHandler): a tap that lands outside both the modal (containerCoords) and the info
 * button (targetCoords) runs onOutsideTap; taps on either are theirs. Holders not yet placed hold no area.
 */
class PointerTapAction(
    private val containerCoords: Ref<LayoutCoordinates>,
    private val targetCoords: Ref<LayoutCoordinates>,
    private val onOutsideTap: () -> Unit,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val inside = listOf(containerCoords.value, targetCoords.value).any { it != null && it.boundsInRoot().contains(offset) }
        if (!inside) onOutsideTap()
    }
}
