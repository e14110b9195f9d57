/*
 * Fills the whole draw area with one color. Both hooks return true, so alpha and color filter go
 * straight into drawRect and the base draw never opens a layer. Equality and hash use the color
 * alone, so painters differing only in alpha compare equal.
 */
package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class ColorPainter(val color: Color) : Painter() {
    /**
     * No intrinsic size, so the fill takes whatever size draw is given.
     */
    override val intrinsicSize: Size = Size.Unspecified
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        drawRect(color = color, alpha = alpha, colorFilter = colorFilter)
    }

    override fun toString(): String {
        return "ColorPainter(color=" + color + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ColorPainter && color == other.color
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }
}
