/*
 * Layout callback whose behaviour is chosen by mode. Mode 0 writes the node's y offset inside its
 * parent into a float state and its window bounds into state. Any other mode converts the node's
 * measured pixel width to Dp with the given density and stores it in state.
 */
package stress2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.Density

class CoordinateListener(
    val source: Any,
    val state: MutableState<Any>,
    val mode: Int = 1
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        when (mode) {
            0 -> {
                // source must match the mode: a MutableFloatState for 0 and a Density otherwise,
                // or the cast throws.
                val floatState = source as MutableFloatState
                val parent = coordinates.parentLayoutCoordinates
                // When there is no parent, y falls back to 0f.
                val y = parent?.localPositionOf(coordinates, Offset.Zero)?.y ?: 0f
                floatState.floatValue = y
                state.value = coordinates.boundsInWindow()
            }

            else -> {
                val density = source as Density
                state.value = with(density) { coordinates.size.width.toDp() }
            }
        }
    }
}
