package app.util3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Written from its caller alone (the group challenge card's gradient): a vertical gradient through the colour stops. */
object FillBrush {
    fun gradientWithStops(vararg colorStops: Pair<Float, Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
        Brush.verticalGradient(*colorStops, startY = startY, endY = endY)
}
