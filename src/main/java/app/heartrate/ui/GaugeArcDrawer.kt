/*
 * Draws a circular gauge: a background arc track and 21 tick dots on an inner circle. It then
 * draws either a progress arc with an end indicator or, when glowLevel is not positive, one dot at
 * the start angle. All sizes come from the canvas width and the stroke inset.
 */
package app.heartrate.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import app.heartrate.ui.pointOnCircle as polarOffset

internal class GaugeArcDrawer(
    private val strokeInset: Dp,
    private val arcStyle: ScoreLevelCircleStyle,
    private val startAngle: Float,
    private val sweepLength: Float,
    private val endInset: Dp,
    private val glowLevel: Int,
    private val tailSweep: Float,
    private val headSweep: Float,
) : (DrawScope) -> Unit {
    /**
     * Width 200px and stroke 20px give radius 90 and center 100, so each arc box starts at (10,
     * 10) and is 180 square, which keeps the stroke inside the canvas. Both center coordinates use
     * the width, so the gauge is vertically centered only on a square canvas.
     */
    override fun invoke(scope: DrawScope) = with(scope) {
        val sizePx = size
        val stroke = strokeInset.toPx()
        val side = sizePx.width - stroke
        val radius = side / 2f
        val center = sizePx.width / 2f

        drawArc(
            color = arcStyle.backgroundTrackColor,
            startAngle = startAngle,
            sweepAngle = sweepLength,
            useCenter = false,
            topLeft = Offset(center - radius, center - radius),
            size = Size(radius * 2f, radius * 2f),
            style = Stroke(width = stroke, cap = StrokeCap.Round),
        )

        // Tick dots along the inner side of the arc
        val dotRadius = (radius - stroke - endInset.toPx()) / 1f
        // The range 0..steps is inclusive, so it draws 21 dots and marks both ends of the sweep; a
        // 270 degree sweep spaces them 13.5 degrees apart.
        val steps = 20
        val stepSweep = sweepLength / steps
        for (index in 0..steps) {
            drawCircle(
                color = arcStyle.dotsColor,
                radius = 1.dp.toPx(),
                center = polarOffset(
                    center,
                    center,
                    dotRadius,
                    startAngle + (stepSweep * index),
                ),
            )
        }

        if (glowLevel > 0) {
            val pivot = Offset(center, center)
            // Progress arc, drawn rotated by 90 degrees around the center
            rotate(degrees = 90f, pivot = pivot) {
                // The progress arc starts at headSweep and spans tailSweep inside a 90 degree
                // rotation about the center; TrackFill.None draws nothing.
                when (val progress = arcStyle.progress) {
                    is TrackFill.Gradient -> drawArc(
                        brush = progress.brush,
                        sweepAngle = tailSweep,
                        startAngle = headSweep,
                        useCenter = false,
                        topLeft = Offset(center - radius, center - radius),
                        size = Size(radius * 2f, radius * 2f),
                        style = Stroke(width = stroke, cap = StrokeCap.Round),
                    )

                    is TrackFill.Solid -> drawArc(
                        color = progress.color,
                        sweepAngle = tailSweep,
                        startAngle = headSweep,
                        useCenter = false,
                        topLeft = Offset(center - radius, center - radius),
                        size = Size(radius * 2f, radius * 2f),
                        style = Stroke(width = stroke, cap = StrokeCap.Round),
                    )

                    TrackFill.None -> Unit
                }
            }

            // The indicator is skipped for sweeps within one degree. It is placed in unrotated
            // coordinates at startAngle + tailSweep, as an outer Hardlight ring of radius stroke/3
            // under an inner dot of radius stroke/6.
            if (abs(tailSweep) > 1f) {
                val outOff = polarOffset(center, center, radius, startAngle + tailSweep)
                drawCircle(arcStyle.indicatorOuterColor, stroke / 3, outOff, blendMode = BlendMode.Hardlight)
                drawCircle(arcStyle.indicatorInnerColor, stroke / 6, outOff)
            }
            // Returning here keeps the start dot below out of the progress branch.
            return@with
        }

        val start = polarOffset(center, center, radius, startAngle)
        drawCircle(arcStyle.startDotColor, stroke / 2f, start)
    }
}
