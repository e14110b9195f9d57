package app.ui.interop

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

class LayoutTransformAction(
    val coordinates: LayoutCoordinates,
) : (Matrix) -> Unit {
    /**
     * Detached coordinates leave the matrix as passed in, unchanged.
     */
    override fun invoke(targetMatrix: Matrix) {
        // Fills the matrix with the transform from these coordinates to the root.
        if (coordinates.isAttached) {
            coordinates.findRootCoordinates().transformFrom(coordinates, targetMatrix)
        }
    }
}
