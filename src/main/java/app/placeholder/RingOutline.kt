/*
 * Builds a ring outline for Compose: it converts the width to pixels at the current density,
 * builds outer and inner ovals, and subtracts one from the other.
 */
package app.placeholder

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

// Ring shape: the full oval minus an oval inset by ringWidth on every side.
class RingOutline(
    val ringWidth: Dp,
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // For example, 16dp at density 2 gives 32px.
        val ringWidthPx = with(density) { ringWidth.toPx() }
        val outerPath = Path().apply {
            addOval(Rect(Offset.Zero, size), Path.Direction.CounterClockwise)
        }
        val innerPath = Path().apply {
            // The inner oval is inset on all four sides. For a 436px square and a 32px ring, it
            // spans 32 to 404.
            addOval(
                Rect(
                    left = ringWidthPx,
                    top = ringWidthPx,
                    right = size.width - ringWidthPx,
                    bottom = size.height - ringWidthPx
                ),
                Path.Direction.CounterClockwise
            )
        }
        // Generic is used because a path difference cannot be expressed as a Rectangle or Rounded
        // outline.
        return Outline.Generic(
            Path.combine(PathOperation.Difference, outerPath, innerPath)
        )
    }
}
