/*
 * Supplies a draw-with-content lambda that renders the element's own content first and then
 * strokes a fixed path over it, so the outline always sits above the content.
 */
package app.home.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/** Draws the content, then strokes [path] on top of it. */
class OverlayDrawer(
    private val path: Path,
    private val color: Color,
    private val strokeWidth: Dp,
) : (ContentDrawScope) -> Unit {

    override fun invoke(drawContentScope: ContentDrawScope) {
        // Content must be drawn first; swapping the two calls would let the content paint over the
        // path.
        drawContentScope.drawContent()

        // The Dp width is converted to pixels inside the draw scope, which supplies the current
        // density.
        drawContentScope.drawPath(
            path = path,
            color = color,
            style = Stroke(width = drawContentScope.run { strokeWidth.toPx() })
        )
    }
}
