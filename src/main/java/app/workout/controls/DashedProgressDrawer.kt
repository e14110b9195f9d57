package app.workout.controls

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The exercise progress bar's drawing (written from its caller, ExerciseProgressBar): a line of
 * [dashLengthDp] dashes and [gapLengthDp] gaps across the width in [backgroundColor], its first
 * [strokeWidth] of [dashCount] parts (the caller's progress, as its compiled form ComponentWrapper
 * passes it) in [progressColor].
 */
internal class DashedProgressDrawer(
    private val dashLengthDp: Float,
    private val gapLengthDp: Float,
    private val dashCount: Int,
    private val strokeWidth: Float,
    private val progressColor: Color,
    private val backgroundColor: Color,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) = with(scope) {
        val dashes = PathEffect.dashPathEffect(floatArrayOf(dashLengthDp * density, gapLengthDp * density))
        val y = size.height / 2
        drawLine(backgroundColor, Offset(0f, y), Offset(size.width, y), size.height, StrokeCap.Butt, dashes)
        val filled = if (dashCount > 0) size.width * (strokeWidth / dashCount).coerceIn(0f, 1f) else 0f
        if (filled > 0f) {
            drawLine(progressColor, Offset(0f, y), Offset(filled, y), size.height, StrokeCap.Butt, dashes)
        }
    }
}
