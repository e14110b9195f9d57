/*
 * Stores a layout node's position within its parent and its size into two Compose states, through
 * a single-argument callback.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class CoordinatesStateUpdater(private val positionState: MutableState<Offset>, private val sizeState: MutableState<IntSize>) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        // The input must be a LayoutCoordinates, or the cast throws.
        val coordinates = input as LayoutCoordinates
        val parent = coordinates.parentLayoutCoordinates
        // With no parent layout, the position falls back to Offset.Zero.
        val position = parent?.localPositionOf(coordinates, Offset.Zero) ?: Offset.Zero
        positionState.value = position
        val size = coordinates.size
        sizeState.value = size
    }
}
