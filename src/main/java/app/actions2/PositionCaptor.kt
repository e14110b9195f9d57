/*
 * When invoked with layout coordinates, it builds an Offset from them and writes it to the shared
 * offset state, replacing the previous value.
 */
package app.actions2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Offset

internal class PositionCaptor(
    private val offsetState: MutableState<Offset>
) : (LayoutCoordinates) -> Unit {

    // Stores the position of the layout's origin.
    override fun invoke(coordinates: LayoutCoordinates) {
        val offset = coordinates.B(0L)
        offsetState.value = Offset(offset)
    }
}
