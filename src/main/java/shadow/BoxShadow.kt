package shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * Draws a shadow of the given shape behind the content: grown by spread, blurred by blurRadius and
 * moved by the offsets. Given the spread alone (the calorie search's card), it blurs as far as it spreads.
 */
fun Modifier.boxShadow(
    spread: Dp,
    shape: Shape,
    color: Color,
    blurRadius: Dp = spread,
    offsetX: Dp = Dp(0f),
    offsetY: Dp = Dp(0f),
): Modifier = drawBehind {
    val spreadPx = spread.toPx()
    val outline = shape.createOutline(
        Size(size.width + 2 * spreadPx, size.height + 2 * spreadPx),
        layoutDirection,
        this,
    )
    val paint = Paint()
    paint.asFrameworkPaint().apply {
        this.color = Color.Transparent.toArgb()
        setShadowLayer(blurRadius.toPx(), offsetX.toPx(), offsetY.toPx(), color.toArgb())
    }
    drawIntoCanvas { canvas ->
        canvas.save()
        canvas.translate(-spreadPx, -spreadPx)
        canvas.drawOutline(outline, paint)
        canvas.restore()
    }
}
