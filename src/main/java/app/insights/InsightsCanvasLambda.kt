/*
 * Acts as a function object whose behavior depends on kind. Kind 0 paints a radial blur from a
 * captured InsightsColorPalette onto the DrawScope it receives; any other kind casts the captured
 * value to a CancellableTask and cancels it.
 */
package app.insights

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import app.foodscore.InsightsColorPalette
import coroutines.Cancellable
import coroutines.CancellableTask

class InsightsCanvasLambda(private val kind: Int, private val captured: Any?) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                val palette = captured as InsightsColorPalette
                val canvasScope = p1 as DrawScope
                // Aspect ratio of the canvas; the radial gradient is stretched along the longer side
                val width = canvasScope.size.width / canvasScope.size.height
                val brush = Brush.radialGradient(
                    0.2f to palette.backgroundCentralBlurColor,
                    1.0f to Color.Black,
                )
                // The scale pivots on the center. On a 300 by 100 canvas, width is 3, so scale(3,
                // 1) stretches the circular gradient into an ellipse that spans the full width.
                canvasScope.withTransform({ scale(maxOf(width, 1.0f), maxOf(1 / width, 1.0f)) }) {
                    drawRect(brush)
                }
            }
            else -> {
                val job: Cancellable = captured as CancellableTask
                job.cancel(null)
            }
        }
    }
}
