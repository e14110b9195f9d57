/*
 * Draws a progress arc on a canvas, covering sweepFraction of a full circle. The arc is stroked 8
 * dp wide in the given color and starts at the top, running clockwise.
 */
package bralero.screen

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

public class ProgressArcDrawer(
    public val sweepFraction: Float,
    public val color: Color,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // The arc fills a square whose side is the canvas width
        val diameter: Float = drawScope.size.width
        val size: Size = Size(diameter, diameter)
        // A fraction of 0.25 gives 90 degrees, a quarter circle.
        val sweepAngleDegrees: Float = sweepFraction * 360f
        val style: Stroke = Stroke(width = with(drawScope) { 8.dp.toPx() })
        drawScope.drawArc(
            color = color,
            startAngle = 270f,
            sweepAngle = sweepAngleDegrees,
            useCenter = false,
            size = size,
            style = style,
        )
    }
}
