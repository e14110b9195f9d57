/*
 * Writes each LayoutCoordinates it receives into a Compose MutableState, so readers of that state
 * see the latest placement.
 */
package stress2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

private class CoordinatesSetter(
    private val coordinatesState: MutableState<LayoutCoordinates?>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        coordinatesState.value = coordinates
    }
}
