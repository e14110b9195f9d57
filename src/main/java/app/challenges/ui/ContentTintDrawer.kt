/*
 * Draw-modifier body that paints the wrapped content first and then a solid 7 dp band of the given
 * color across the full width at the top, so the band covers the content beneath it.
 */
package app.challenges.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

class ContentTintDrawer(private val color: Color) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()
        val width = drawScope.size.width
        val tintHeight = with(drawScope) { 7.dp.toPx() }
        drawScope.drawRect(
            color = color,
            topLeft = Offset.Zero,
            size = Size(width, tintHeight)
        )
    }
}
