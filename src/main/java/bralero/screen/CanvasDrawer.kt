/*
 * On each invocation, calls the draw scope's N0 with a transparent color, the Fill style and a
 * packed value built from the canvas width.
 */
package bralero.screen

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope


internal class CanvasDrawer : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Square area whose side is the canvas width
        val width = drawScope.size.width
        // The width's float bits fill both the low and high 32-bit halves, so both packed
        // dimensions equal the width.
        drawScope.N0(
            Color.Transparent,
            (width.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32),
            androidx.compose.ui.graphics.drawscope.Fill
        )
    }
}
