package app.actions2

import androidx.compose.ui.layout.z_2
import geometry3.d_2
import app.compose.scope.v1_2

internal class PositionCaptor(
    private val offsetState: v1_2<d_2>
) : (z_2) -> Unit {

    // Stores the position of the layout's origin.
    override fun invoke(coordinates: z_2) {
        // Each call overwrites the stored offset, so only the latest position is kept.
        val offset = coordinates.B(0L)
        offsetState.value = d_2(offset)
    }
}
