/*
 * Holds the settings for drawing one circle: size, fill colour, inner padding, an optional outline
 * and an optional drawable icon. A factory builds it and leaves padding at its default.
 */
package app.ui.widgets2

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val DEFAULT_PADDING = 2.dp

data class CircleParameters(val radius: Dp,
                            val backgroundColor: Color,
                            val padding: Dp = DEFAULT_PADDING,
                            val stroke: StrokeParameters?, val icon: Int?)

/**
 * Padding is always DEFAULT_PADDING here, and stroke and icon default to null, so callers pass
 * only what they need.
 */
fun createCircleParameters(backgroundColor: Color,
                           radius: Dp,
                           stroke: StrokeParameters? = null,
                           @DrawableRes icon: Int? = null): CircleParameters {
    return CircleParameters(radius = radius,
                            backgroundColor = backgroundColor,
                            stroke = stroke,
                            icon = icon)
}
