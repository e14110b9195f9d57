/*
 * Draws a circular steps gauge: a full 360° track, a ring of 24 tick dots inside it, then the
 * progress arc, each layer painted over the earlier ones. The progress sweep is read from
 * progressState at draw time, so each draw uses the value current at that moment.
 */
package steps.dashboard

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min

class StepsCircleDrawer(
    private val strokeWidth: Dp,
    private val trackColor: Color,
    private val progressColor: Color,
    private val shadowColor: Color,
    private val isNegative: Boolean,
    private val highlightColor: Color,
    private val tickColor: Color,
    private val tickInset: Dp,
    private val progressState: State<Float>,
) : DrawScope.() -> Unit {

    override fun invoke(scope: DrawScope) = scope.run {
        // The stroke width is subtracted so the stroke stays inside the canvas, e.g. 200 × 240 px
        // with a 16 px stroke gives 184 and a radius of 92.
        val arcSize = min(size.width, size.height) - strokeWidth.toPx()
        val circleRadius = arcSize / 2f

        drawStepsArc(
            sweep = 360f,
            strokeWidth = strokeWidth,
            startColor = trackColor,
            endColor = progressColor,
            shadowColor = shadowColor,
            firstLayer = false,
            isRounded = false,
        )

        // 24 evenly spaced tick dots, starting from the top of the circle
        for (i in 0 until 24) {
            // Ticks sit one stroke width plus tickInset inside the radius, e.g. radius 92, a 16 px
            // stroke and an 8 px inset place them at 68 px.
            val tickRadius = circleRadius - strokeWidth.toPx() - tickInset.toPx()
            // i = 0 gives -90°, and each step adds 15°, so i = 23 gives 255°.
            val tickAngle = i / 24f * 360f - 90f
            drawCircle(
                color = tickColor,
                radius = 1.dp.toPx(),
                center = polarOffset(size.width / 2f, size.height / 2f, tickRadius, tickAngle)
            )
        }

        // isNegative flips the sign of the sweep passed to drawStepsArc, e.g. 120f becomes -120f.
        val progress = if (isNegative) -progressState.value else progressState.value
        drawStepsArc(
            sweep = progress,
            strokeWidth = strokeWidth,
            startColor = highlightColor,
            endColor = progressColor,
            shadowColor = shadowColor,
            firstLayer = true,
            isRounded = true,
        )
    }
}
