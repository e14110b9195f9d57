/*
 * Outlines a shape with a slanted left edge, one rounded top-right corner of the given radius, and
 * straight right and bottom edges.
 */
package app.screensharing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class TopRoundedCornerShape(
    val radius: Dp,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path()
        val cornerSize = with(density) { radius.toPx() }
        // Slanted edge from the bottom-left up to a rounded top-right corner, then straight down.
        path.run {
            moveTo(0f, size.height)
            lineTo(size.width - cornerSize, 0f)
            // For example, at 100x40 px with a 16 px radius, the line ends at (84,0), the curve
            // ends at (100,16), and the path then runs down to (100,40).
            quadraticTo(size.width, 0f, size.width, cornerSize)
            lineTo(size.width, size.height)
            close()
        }
        return Outline.Generic(path)
    }
}
