/*
 * Draws a 200-degree gauge: a dashed track, a dashed fill over part of that arc, a thin dotted
 * halo inside it and, when showDot is set, a two-circle marker. As a (DrawScope) -> Unit it can be
 * passed straight to a Compose draw call. Each invoke recomputes all geometry from the canvas
 * width, so nothing carries over between draws.
 */
package app.foodscore3

import android.graphics.DashPathEffect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import util.DashGeometry
import kotlin.math.cos
import kotlin.math.sin

class CircularProgressDrawer(
    val strokeWidth: Float,
    val trackColor: Long,
    val progressColor: Long,
    val secondaryColor: Long,
    val showDot: Boolean,
    val dotSize: Float,
    val startColor: Long,
    val endColor: Long,
    val dotRadius: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // Arc size, angle and positioning
        val degreeArc = 200.0
        val tilt = 0f
        // both centers derive from the width of the size
        val w = drawScope.size.width
        val centerX = w / 2
        val centerY = drawScope.size.width / 2
        val radius = kotlin.math.min(centerX, centerY)
        val stroke = with(drawScope) { Dp(strokeWidth).toPx() }
        // Half the stroke is taken off because the stroke is centred on the path. For example, a
        // width of 300 px and a 10 px stroke give radiusPadded 145 and a rectangle from 5 to 295.
        val radiusPadded = radius - (stroke / 2)
        val left = centerX - radiusPadded
        val top = centerY - radiusPadded
        val right = centerX + radiusPadded
        val bottom = centerY + radiusPadded

        // path for the background track
        val progressPath = Path()
        progressPath.a(
            Rect(left, top, right, bottom),
            degreeArc.toFloat()
        )

        // length of the arc
        val perimeter = radiusPadded * Math.toRadians(degreeArc).toFloat()

        // In that example the arc is 145 × 3.49 ≈ 506 px long and this gap is 15 px.
        val dashLength = stroke * 1.5f

        val dashSize = DashGeometry.segmentLength(dashLength, 3f, perimeter, 4f)

        // The intervals are on, then off: dashSize is the drawn dash and dashLength the gap. The
        // round caps add half a stroke to each end of every dash.
        val dashEffect = DashPathEffect(floatArrayOf(dashSize, dashLength), 0f)
        // miter and join stay at their defaults
        val dashStyle = Stroke(width = stroke, cap = StrokeCap.Round, pathEffect = dashEffect.asComposePathEffect())
        // draw track
        drawScope.drawPath(progressPath, trackColor, style = dashStyle)

        // The fill uses the track's rectangle and dash style and is drawn after the track, so it
        // paints over it. Its sweep is the scoreToProgress value times 200 degrees, so 0.5 gives
        // 100 degrees.
        val filledPath = Path()
        filledPath.a(
            Rect(left, top, right, bottom),
            scoreToProgress(
                score = dotRadius,
                dashSize = dashSize,
                dashSpacing = dashLength,
                arcLength = perimeter,
                offsetFactor = 0.005f
            ) * degreeArc.toFloat()
        )

        // draw progress
        drawScope.drawPath(filledPath, progressColor, style = dashStyle)

        // secondary arc, used as a halo 20 dp inside the track
        val haloRadiusPadded = radiusPadded - with(drawScope) { Dp(20f).toPx() }
        // With the earlier numbers at density 1, this radius is 145 − 20 = 125 px, an arc of about
        // 436 px.
        val haloPerimeter = haloRadiusPadded * Math.toRadians(degreeArc).toFloat()
        // This drawn dash is a hundredth of the stroke width, so with the 2 dp round-capped halo
        // stroke each dash shows as a dot. The value on the next line is the gap between dots.
        val haloDashSize = with(drawScope) { Dp(strokeWidth).toPx() } * 0.01f
        val haloDashLength = DashGeometry.segmentLength(26f, haloDashSize, haloPerimeter, 26f)

        val haloDashEffect = DashPathEffect(
            floatArrayOf(
                haloDashSize,
                haloDashLength,
            ),
            0f,
        )

        val haloStroke = with(drawScope) { Dp(2f).toPx() }

        val secondaryDashEffect = Stroke(width = haloStroke, cap = StrokeCap.Round, pathEffect = haloDashEffect.asComposePathEffect())

        // two floats packed into one long: first in the upper, second in the lower 32 bits
        val haloDiameter = haloRadiusPadded * 2
        // The and-mask drops the sign-extended upper bits that the second Int would otherwise
        // spread over the first. Width and height are both the halo diameter.
        val haloSize = (haloDiameter.toRawBits().toLong() shl 32) or
            (haloDiameter.toRawBits().toLong() and 0xffffffffL)
        val haloTopLeft = ((centerX - haloRadiusPadded).toRawBits().toLong() shl 32) or
            ((centerY - haloRadiusPadded).toRawBits().toLong() and 0xffffffffL)

        t3.e_2.z0(
            drawScope,
            secondaryColor,
            tilt + -190f,
            degreeArc.toFloat() + 5f,
            haloTopLeft,
            haloSize,
            secondaryDashEffect,
            832
        )

        // position indicator
        if (showDot) {
            // the dot is placed on the arc by trigonometry
            val scaledDegreeArc = degreeArc

            val progressDegrees = (
                    (scaledDegreeArc.toFloat() * (
                            scoreToProgress(
                                score = dotSize,
                                dashSize = dashSize,
                                dashSpacing = dashLength,
                                arcLength = perimeter,
                                offsetFactor = 0f
                            )
                            ))
            )

            val arcEnd = (progressDegrees).toFloat()
            // Subtracting cos and sin from the centre puts angle 0 at the left. For example,
            // progressDegrees 100 gives 90°, which places the dot at (centerX, centerY −
            // radiusPadded), the top of the arc.
            val angleInRadians = Math.toRadians(
                (tilt + arcEnd - 10f).toDouble()
            ).toFloat()

            val endXAxis = radiusPadded * cos(angleInRadians)
            val endYAxis = radiusPadded * sin(angleInRadians)

            val startSize = with(drawScope) { Dp(6f).toPx() }
            val endSize = with(drawScope) { Dp(3f).toPx() }
            val endPosition = ((centerX - endXAxis).toRawBits().toLong() shl 32) or
                ((centerY - endYAxis).toRawBits().toLong() and 0xffffffffL)

            // The 6 dp startColor circle is drawn first and the 3 dp endColor circle over it at
            // the same centre, giving a dot inside a ring.
            drawScope.drawCircle(startColor, startSize, endPosition)

            drawScope.drawCircle(endColor, endSize, endPosition)
        }
    }
}
