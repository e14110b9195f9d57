package app.nortetix.calendar

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The bottom form of [GradientStopsDrawer]: a vertical fade brush over the bottom [fadeHeight]
 * (in dp) of the content, painted over it.
 */
internal class BottomGradientStopsDrawer(
    private val stops: Array<out Pair<Float, Color>>,
    private val fadeHeight: Float,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val height = scope.size.height
        val gradientBrush = Brush.verticalGradient(
            *(stops.copyOf()),
            startY = height - scope.density * fadeHeight,
            endY = height,
        )
        return scope.onDrawWithContent {
            drawContent()
            drawRect(brush = gradientBrush)
        }
    }
}
