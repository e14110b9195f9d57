/*
 * Reports what fraction of an element's height is visible between a top line and the root height
 * minus a bottom offset. It does this each time it receives layout coordinates, reporting 0 when
 * nothing is visible or the height is zero.
 */
package app.compose.draw

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

class ProgressFractionListener(
    private val offset: Int,
    private val offsetProvider: () -> Int,
    private val onFraction: (Float) -> Unit
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        val root = coordinates.findRootCoordinates()
        // clipBounds is true, so parts clipped by ancestors are removed from the box.
        val bounds = root.localBoundingBoxOf(coordinates, true)
        // Visible part of the element between the top offset and the root height minus the bottom offset.
        val scrollRange = root.size.height.toFloat() - offset
        // The top limit is read from offsetProvider on each call, while the bottom limit uses the
        // fixed offset.
        val elementTop = maxOf(bounds.top, offsetProvider().toFloat())
        val elementBottom = minOf(bounds.bottom, scrollRange)
        val visible = elementBottom - elementTop
        if (visible < 0f) {
            onFraction(0f)
            return
        }
        val height = coordinates.size.height.toFloat()
        // For example, bounds 100..300 in a 1000px root with offsets 150 and 200 are cut to
        // 150..300, giving 150 of 200px, or 0.75.
        val fraction = if (height > 0f) visible / height else 0f
        onFraction(fraction)
    }
}
