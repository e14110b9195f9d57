package shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import drawing.DrawingModifiers

/**
 * Draws a blurred, offset shadow of [shape] behind the content.
 */
fun Modifier.dropShadow(spread: Float, shape: Brush, color: Long, blurRadius: Float, shadowOffsetX:Float, shadowOffsetY:Float): Modifier = DrawingModifiers.drawWithCache(this, ShadowDrawLambda(spread, shape, color, blurRadius,shadowOffsetX,shadowOffsetY,))
