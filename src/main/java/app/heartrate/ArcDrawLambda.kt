/*
 * Draws one filled rounded rectangle, clipped to a triangle, at a horizontal position that follows
 * the layout direction. invoke first works out the left edge from centerX and size. It then builds
 * a rectangle size wide and strokeWidth tall, placed just below offsetY. Next it clips to the
 * triangle formed by that rectangle's top-left, top-right and bottom-left corners. Inside the clip
 * it draws the rounded rectangle in color, with sweepAngle as both corner radii and with the given
 * alpha.
 */
package app.heartrate

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

internal class ArcDrawLambda(
    val layoutDirection: LayoutDirection,
    val centerX: Float,
    val size: Float,
    val offsetY: Float,
    val strokeWidth: Float,
    val color: Color,
    val sweepAngle: Float,
    val alpha: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // In right-to-left layouts the left edge is mirrored from the right side of the canvas.
        // For example, with width 400, centerX 100 and size 40, RTL gives 400 - 120 = 280 and LTR
        // gives 100 - 20 = 80.
        val padding: Float = if (layoutDirection == LayoutDirection.Rtl)
                scope.size.width - (centerX + size / 2)
                else centerX - size / 2

        // 6.dp is converted with the draw scope's density, so the gap below offsetY stays the same
        // physical size on every screen.
        val topLeft: Offset = Offset(padding,  offsetY + with(scope) { 6.dp.toPx() })
        // Width comes from size and height from strokeWidth, so a thicker stroke only makes the
        // shape taller.
        val arcSize: Size = Size(size, strokeWidth)
        val destinationArea = Rect(topLeft, arcSize)
        // Clip to the upper-left triangle of the area before drawing the rounded rectangle
        scope.clipPath(
            path = Path().apply {
                val trianglePointStart: Offset = destinationArea.topLeft
                moveTo(trianglePointStart.x, trianglePointStart.y)
                lineTo(destinationArea.topRight.x, destinationArea.topRight.y)
                lineTo(destinationArea.bottomLeft.x, destinationArea.bottomLeft.y)
                // close() joins bottom-left back to top-left, so the clip's slanted edge runs from
                // top-right to bottom-left and the lower-right half is never painted.
                close()
            },
            block = {
                drawRoundRect(
                    color = color,
                    topLeft = Offset(
                        x = destinationArea.left,
                        y = destinationArea.top
                    ),
                    size = Size(destinationArea.width, destinationArea.height),
                    cornerRadius = CornerRadius(sweepAngle, sweepAngle),
                    alpha = alpha
                )
            }
        )
    }
}
