/*
 * Draws a ring of 28 rounded ticks around the center of the draw area, sized from its shorter
 * side. The first ticks, as many as the clamped progress fraction allows, use activeColor and the
 * rest use inactiveColor.
 */
package app.challenges.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlin.math.cos
import kotlin.math.sin

/**
 * Sets the tick count and the angle step: 360 / 28 ≈ 12.86 degrees between ticks.
 */
private const val tickLengthFixedValue = 28

class TickRingDrawer(
    val progress: Float,
    val activeColor: Color,
    val inactiveColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val circleSize = drawScope.size.minDimension
        val tickShortLength = circleSize * 0.116f
        val tickThickLength = circleSize * 0.063f
        // The ring is pulled in by half a tick length so that ticks stay inside the square. For a
        // 200 px side, the tick is 23.2 long and the radius is 88.4, so each outer end touches
        // 100.
        val radius = circleSize / 2f - tickShortLength / 2f
        val centerX = drawScope.size.width / 2f
        val centerY = drawScope.size.height / 2f
        // Truncation means progress 0.5 lights 14 ticks, 0.99 lights only 27 (27.72), and just 1.0
        // lights all 28.
        val totalTicks = (progress.coerceIn(0f, 1f) * tickLengthFixedValue).toInt()
        repeat(tickLengthFixedValue) { index ->
            val color = if (index < totalTicks) activeColor else inactiveColor
            // Tick 0 sits at 90 degrees, directly below the center because screen y grows
            // downward. Later ticks follow clockwise.
            val angleInDegrees = 90f + index * (360f / tickLengthFixedValue)

            val angleInRadians = Math.toRadians(angleInDegrees.toDouble())
            val x = centerX + radius * cos(angleInRadians).toFloat()
            val y = centerY + radius * sin(angleInRadians).toFloat()
            // Turning each horizontal rectangle by its own angle lines its long side up with the
            // radius. The corner radius of half the thickness makes both ends fully round.
            drawScope.withTransform(
                transformBlock = {
                    // Each tick is rotated around its own position on the ring
                    rotate(
                        degrees = angleInDegrees,
                        pivot = Offset(x, y),
                    )
                },
                drawBlock = {
                    drawRoundRect(
                        color = color,
                        topLeft = Offset(
                            x = x - tickShortLength / 2f,
                            y = y - tickThickLength / 2f,
                        ),
                        size = Size(tickShortLength, tickThickLength),
                        cornerRadius = CornerRadius(tickThickLength / 2f, tickThickLength / 2f),
                    )
                },
            )
        }
    }
}
