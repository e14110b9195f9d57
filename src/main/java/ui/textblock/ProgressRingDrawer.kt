/*
 * Used as the onDraw lambda of a Canvas, it draws three layers in one pass. First comes a full
 * track circle, then a progress arc over it, then 28 small dots on a smaller circle inside. The
 * arc and track share one radius and one stroke width, so the arc lies exactly on the track.
 */
package ui.textblock

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Отрисовка кольца прогресса в [IntakeSummaryContent]: фоновое кольцо,
 * дуга прогресса от верхней точки и 28 точек внутри кольца.
 */
class ProgressRingDrawer(
    private val diameter: Dp,
    private val ringColor: Color,
    /** Цвет дуги прогресса. */
    private val progressColor: Color,
    /** Анимированное значение прогресса (0..1). */
    private val progressState: State<Float>,
    private val dotColor: Color,
    /** Область, относительно центра которой расставляются точки. */
    private val boxScope: BoxWithConstraintsScope,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val strokeWidth = 16.dp
            // The stroke is centred on the path, so removing one stroke width keeps the outer edge
            // inside the diameter. With a 200 dp diameter and 16 dp stroke, the radius is 92 dp
            // and the outer edge reaches 100 dp.
            val radius = (diameter.toPx() - strokeWidth.toPx()) / 2f

            drawCircle(
                color = ringColor,
                radius = radius,
                style = Stroke(width = strokeWidth.toPx()),
            )

            // A progress of 0.25 gives a 90° sweep, a quarter ring running clockwise from 12
            // o'clock (start angle -90°).
            val sweepAngle = progressState.value * 360f
            val arcSize = radius * 2f

            // topLeft places the arc's bounding square on the canvas centre, which is where
            // drawCircle centres the track by default.
            drawArc(
                color = progressColor,
                startAngle = -90f,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = Offset(size.width / 2f - radius, size.height / 2f - radius),
                size = Size(arcSize, arcSize),
                style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round),
            )

            val dotsInset = 20.dp
            val ticks = 28
            for (tickIndex in 0 until ticks) {
                val dotRadius = 1.dp.toPx()
                // The dot centre comes from boxScope.maxWidth, not the canvas size. It matches the
                // ring centre only because the canvas is sized to that width.
                val centerX = (boxScope.maxWidth / 2f).toPx()
                val centerY = (boxScope.maxWidth / 2f).toPx()
                // The dots sit 20 dp inside the stroke's centre line; with a 92 dp radius they lie
                // on a 72 dp circle.
                val dotsRadius = radius - dotsInset.toPx()
                // The 28 dots are 360/28 ≈ 12.86° apart. Index 0 is at 3 o'clock, and angles grow
                // clockwise because screen y points down, so index 7 (90°) is at the bottom.
                val angle = (tickIndex.toFloat() / ticks * 360f).toDouble()
                val x = Math.cos(Math.toRadians(angle)).toFloat() * dotsRadius + centerX
                val y = dotsRadius * Math.sin(Math.toRadians(angle)).toFloat() + centerY
                drawCircle(
                    color = dotColor,
                    radius = dotRadius,
                    center = Offset(x, y),
                )
            }
        }
    }
}
