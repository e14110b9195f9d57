/*
 * Paints a timeline marker behind a layout: an optional vertical connector line, a filled circle,
 * an optional ring and an optional icon, in that order, so each later shape covers the earlier
 * ones. Every Dp size is converted to pixels with the DrawScope's density on each draw call.
 */
package app.ui.widgets2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Implements (DrawScope) -> Unit so that an instance can be passed straight to drawBehind; its own
 * fields are read-only.
 */
class CircleDrawBehind(circleParameters: CircleParameters, gap: Dp, lineParameters: LineParameters?, painter: Painter?) : (DrawScope) -> Unit {
    val circleParameters = circleParameters
    val gap = gap
    val lineParameters = lineParameters
    val painter = painter

    override fun invoke(drawScope: DrawScope): Unit {
        val radiusPx = with(drawScope) { circleParameters.radius.toPx() }
        val gapPx = with(drawScope) { gap.toPx() }
        val cx = with(drawScope) { 8.dp.toPx() }
        // The circle's centre sits at x = 8dp and at DEFAULT_PADDING plus the radius plus the gap
        // below the top.
        var cy = with(drawScope) { DEFAULT_PADDING.toPx() } + radiusPx + gapPx
        if (lineParameters != null) {
            // The line runs from the bottom of the circle down past the item's own height
            val start = Offset(cx, radiusPx * 2 + gapPx)
            // Example at density 2 with a 10dp radius and a 12dp gap: radiusPx is 20 and gapPx is
            // 24, so the line runs from y 64 to the layout height plus 24, which is 24px below the
            // bottom edge.
            val end = Offset(cx, drawScope.size.height + gapPx)
            val strokeWidth = with(drawScope) { lineParameters.strokeWidth.toPx() }
            // The path effect is built on each draw from the scope, so it can depend on density;
            // null draws a solid line.
            val pathEffect = lineParameters.pathEffect?.invoke(drawScope)
            drawScope.drawLine(lineParameters.color, start, end, strokeWidth, pathEffect = pathEffect)
        }
        drawScope.drawCircle(circleParameters.backgroundColor, radiusPx, Offset(cx, cy))
        val stroke = circleParameters.stroke
        if (stroke != null) {
            val strokeWidth = with(drawScope) { stroke.width.toPx() }
            // Insetting the radius by half the stroke keeps the ring inside the filled circle: a
            // 20px radius with a 2px stroke is drawn at 19px, so its outer edge lands at 20px.
            drawScope.drawCircle(stroke.color, radiusPx - strokeWidth / 2, Offset(cx, cy), style = Stroke(width = strokeWidth))
        }
        // The icon is drawn at its intrinsic size, centred vertically on cy and horizontally on
        // radiusPx.
        painter?.let { p ->
            drawScope.translate(
                left = radiusPx - p.intrinsicSize.width / 2.0f,
                top = cy - p.intrinsicSize.height / 2.0f
            ) {
                with(p) { draw(p.intrinsicSize) }
            }
        }
    }
}
