/*
 * Draws one marker of a vertical timeline: a filled circle plus vertical connector segments
 * through the center. The first item gets only the lower half, the last item only the upper half,
 * and every other item gets both.
 */
package app.challenges.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class DrawBehindSegments(
    val index: Int,
    val count: Int,
    val color: Long,
    val length: Long
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Both color and length are Long bit patterns turned into packed Color values. The circle
        // uses the default radius and center of the draw area.
        drawScope.drawCircle(
            color = Color(color.toULong()),
        )
        // The 2dp stroke is converted to pixels with the draw scope's density.
        val width = with(drawScope) { 2.dp.toPx() }
        // Line from the top edge down to the center
        val drawUpperSegment = {
            drawScope.drawLine(
                color = Color(length.toULong()),
                start = Offset(drawScope.center.x, 0f),
                end = drawScope.center,
                strokeWidth = width,
            )
        }
        // Line from the center down to the bottom edge
        val drawLowerSegment = {
            drawScope.drawLine(
                color = Color(length.toULong()),
                start = drawScope.center,
                end = Offset(drawScope.center.x, drawScope.size.height),
                strokeWidth = width,
            )
        }
        when (index) {
            0 -> {
                drawLowerSegment()
            }

            // Index 0 is matched first, so when count is 1 the single item draws only the lower
            // segment.
            count - 1 -> {
                drawUpperSegment()
            }

            else -> {
                drawUpperSegment()
                drawLowerSegment()
            }
        }
    }
}
