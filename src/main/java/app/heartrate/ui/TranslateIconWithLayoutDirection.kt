package app.heartrate.ui

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.LayoutDirection

/**
 * Draws [block] (an icon of side [iconSize]) with its top left at ([x], [y]); right to left, x is
 * mirrored across the canvas width by the icon's far edge, as the other *WithLayoutDirection draws
 * do. Written from its caller alone (ProgressBarDraw).
 */
fun DrawScope.translateIconWithLayoutDirection(
    x: Float,
    y: Float,
    iconSize: Float,
    layoutDirection: LayoutDirection,
    block: (DrawScope) -> Unit,
) {
    val left = if (layoutDirection == LayoutDirection.Rtl) size.width - x - iconSize else x
    translate(left, y) { block(this) }
}
