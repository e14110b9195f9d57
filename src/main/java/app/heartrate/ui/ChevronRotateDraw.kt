/*
 * Draws a small rounded square, 10dp a side with 2dp corners, in the fill color, centered
 * horizontally on centerX; ProgressBarDraw rotates it about its own center to form the pointer
 * under the callout.
 */
package app.heartrate.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.compose.draw.drawRoundRectWithLayoutDirection

class ChevronRotateDraw(val centerX: Float, val height: Float, val fillColor: Color, val layoutDirection: LayoutDirection) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val cornerRadius = with(drawScope) { CornerRadius(2.dp.toPx(), 2.dp.toPx()) }
        val chevronSize = with(drawScope) { 10.dp.toPx() }
        val x = centerX - with(drawScope) { 5.dp.toPx() }
        // The square spans from 7dp above height to 3dp below it, so its center is 2dp above
        // height, which is the pivot ProgressBarDraw rotates around.
        val y = height - with(drawScope) { 7.dp.toPx() }
        drawScope.drawRoundRectWithLayoutDirection(
            color = fillColor,
            topLeft = Offset(x, y),
            size = Size(chevronSize, chevronSize),
            cornerRadius = cornerRadius,
            layoutDirection = layoutDirection,
        )
    }
}
