/*
 * Wraps a color and a draw style as a function over DrawScope, so it can be passed wherever a draw
 * lambda is expected.
 */
package dashboard.goalchart

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

class ColoredCanvasDrawer(
    private val color: Color,
    private val style: DrawStyle,
) : (DrawScope) -> Unit {
    /**
     * No radius or center is given, so Compose defaults apply: the circle is centered and its
     * radius is half the shorter side.
     */
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(
            color = color,
            style = style
        )
    }
}
