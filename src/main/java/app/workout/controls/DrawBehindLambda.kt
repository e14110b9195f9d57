/*
 * Paints a two-colour fill clipped to the brush path, split at a horizontal position worked out at
 * draw time. Both refs are read on every call, so changing them and redrawing moves the split
 * without building a new lambda.
 */
package app.workout.controls

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import kotlin.jvm.internal.Ref

class DrawBehindLambda(
    private val spacing: Float,
    private val widthRef: Ref.FloatRef,
    private val offsetRef: Ref.FloatRef,
    private val brush: Path,
    private val startOffset: Color,
    private val endOffset: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val w = widthRef.element
        val off = offsetRef.element
        // Whole segments with their gaps, plus the filled part of the current segment
        val absX = (off + w) * spacing.toInt() + spacing % 1 * w
        drawScope.clipPath(brush) {
            drawRect(
                color = startOffset,
                size = Size(absX, drawScope.size.height)
            )
            // Starts where the first rect ends and runs to the right edge, so the two colours meet
            // exactly at absX.
            drawRect(
                color = endOffset,
                topLeft = Offset(absX, 0f),
                size = Size(drawScope.size.width - absX, drawScope.size.height)
            )
        }
    }
}
