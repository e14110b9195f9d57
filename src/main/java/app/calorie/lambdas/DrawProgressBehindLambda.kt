/*
 * Paints a progress bar behind other drawing as a rectangle from the top-left corner, filling the
 * full height.
 */
package app.calorie.lambdas

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal fun DrawScope.DrawProgressBehindLambda(progress: Float, color: Color) {
    val width = size.width
    val height = size.height

    // Progress is a percentage, so 50 on a 200px width gives 100px, and 150 is capped at 200px.
    val progressWidth = ((width * progress) / 100F)
        .let { if (it > width) width else it }

    drawRect(
        color = color,
        size = Size(progressWidth, height)
    )
}
