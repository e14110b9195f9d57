/*
 * Paints the segmented bar. It clips the canvas to the segment outlines, fills the active color
 * from the left edge up to the progress position, and fills the inactive color for the rest, so
 * the gaps between segments stay empty.
 */
package app.ui.widget

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class DrawBehindProgress(
    private val progress: Float,
    private val segmentWidth: Float,
    private val absSpacing: Float,
    private val segmentPath: Path,
    private val activeColor: Color,
    private val inactiveColor: Color
) : (DrawScope) -> Unit {

    override operator fun invoke(drawScope: DrawScope) {
        // Completed segments plus the filled fraction of the current one
        val progressPos =
            (absSpacing + segmentWidth) * progress.toInt() + progress % 1 * segmentWidth

        val drawContext = drawScope.drawContext
        val drawSize = drawContext.size
        // Saving first confines the clip to these two fills. The restore in finally undoes it even
        // if drawing throws.
        drawContext.canvas.save()

        try {
            drawContext.transform.clipPath(segmentPath)

            drawScope.drawRect(
                color = activeColor,
                size = Size(progressPos, drawScope.size.height)
            )

            // Starting exactly at progressPos makes the two fills meet with no gap or overlap.
            drawScope.drawRect(
                color = inactiveColor,
                topLeft = Offset(progressPos, 0f),
                size = Size(drawScope.size.width - progressPos, drawScope.size.height)
            )
        } finally {
            drawContext.canvas.restore()
            drawContext.size = drawSize
        }
    }
}
