package app.actions2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import geometry3.d_2

internal class PositionCaptor(
    private val offsetState: MutableState<d_2>
) : (LayoutCoordinates) -> Unit {

    // Stores the position of the layout's origin.
    override fun invoke(coordinates: LayoutCoordinates) {
        // Each call overwrites the stored offset, so only the latest position is kept.
        val offset = coordinates.B(0L)
        offsetState.value = d_2(offset)
    }
}
