/*
 * Calls drawPortion twice with the canvas height: startColor at fraction 1.0, then endColor at
 * 0.25, painted over the first.
 */
package app.commonui.elements

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ColorOverlayDrawer(val startColor: Color, val endColor: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val height = drawScope.size.height

        drawScope.drawPortion(1.0f, startColor, height)
        drawScope.drawPortion(0.25f, endColor, height)
    }
}
