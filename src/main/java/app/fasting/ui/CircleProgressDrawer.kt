/*
 * Renders a progress gauge on a Compose canvas. An instance is itself the draw lambda: it is built
 * with a stroke, two colors, a phase and a progress value, then invoked with the canvas's
 * DrawScope.
 */
package app.fasting.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState.CurrentFastViewState.CurrentPhase

// Draws a 270° gauge: the full track arc, then the progress arc over it unless the phase is idle.
class CircleProgressDrawer(
    private val strokeWidth: Dp,
    private val trackColor: Color,
    private val phase: CurrentPhase,
    private val progress: Float,
    private val progressColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val canvasWidth = drawScope.size.width
        val canvasHeight = drawScope.size.height
        val offsetX = canvasWidth.div(2)
        val offsetY = canvasHeight.div(2)
        // Uses half the smaller canvas side minus half the stroke width, so the stroke's outer
        // edge stays inside the canvas; for example, a 230 by 230 px canvas with a 16 px stroke
        // gives 115 - 8 = 107.
        val radius = minOf(offsetX, offsetY) - drawScope.run { strokeWidth.toPx() }.div(2)
        drawScope.run {
            // Angles run clockwise from three o'clock, so -225° starts at lower left, and a 270°
            // sweep ends at lower right, leaving the gap at the bottom.
            drawArc(
                color = trackColor,
                startAngle = -225f,
                sweepAngle = 270f,
                useCenter = false,
                topLeft = Offset(offsetX - radius, offsetY - radius),
                size = Size(radius * 2, radius * 2),
                style = Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Round
                )
            )
        }
        if (phase != CurrentPhase.IDLE) {
            drawScope.run {
                // Shares the track's start angle and bounds, so progress 0.5 sweeps 135° and ends
                // at twelve o'clock, and progress 1 covers the whole track.
                drawArc(
                    color = progressColor,
                    startAngle = -225f,
                    sweepAngle = progress * 270f,
                    useCenter = false,
                    topLeft = Offset(offsetX - radius, offsetY - radius),
                    size = Size(radius * 2, radius * 2),
                    style = Stroke(
                        width = strokeWidth.toPx(),
                        cap = StrokeCap.Round
                    )
                )
            }
        }
    }
}
