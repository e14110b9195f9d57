/*
 * Draws a fixed two-colour progress bar and reports 0.25 progress to accessibility. A full-width
 * rounded line in secondColor is drawn first, then the first quarter is painted over it in
 * firstColor. Each line is drawn by drawGradientEdge, which mirrors the filled part for
 * right-to-left layouts.
 */
package app.commonui.elements

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun GradientBar(modifier: Modifier, firstColor: Color, secondColor: Color) {
    Canvas(
        modifier
            .progressSemantics(0.25f)
            .size(width, height)
            .focusable(),
    ) {
        val thickness = size.height
        // The full track must be drawn first so the shorter firstColor segment lands on top of it.
        drawGradientEdge(width = 1f, color = secondColor, thickness = thickness)
        drawGradientEdge(width = 0.25f, color = firstColor, thickness = thickness)
    }
}

val width = 240.dp

val height = ProgressIndicatorDefaults.StrokeWidth

fun DrawScope.drawGradientEdge(
    width: Float,
    color: Color,
    thickness: Float,
) {
    val barWidth = size.width
    val yOffset = size.height / 2
    // Half the height, by which the line ends are moved to leave room for the round caps.
    val capOffset = size.height / 2
    val isLtr = layoutDirection == LayoutDirection.Ltr
    // Example in LTR with width 0.25 on a bar 240 px wide and 4 px high: the line starts at 0 + 2
    // = 2 and ends at 60 - 2 = 58. In RTL the same segment runs from 180 + 2 to 240 - 2.
    val barEnd = (if (isLtr) width else 1f) * barWidth - capOffset
    drawLine(
        color = color,
        start = Offset((if (isLtr) 0f else 1f - width) * barWidth + capOffset, yOffset),
        end = Offset(barEnd, yOffset),
        strokeWidth = thickness,
        cap = StrokeCap.Round,
    )
}
