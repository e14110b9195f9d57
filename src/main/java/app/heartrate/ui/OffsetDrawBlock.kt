package app.heartrate.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * type selects how source and value are read. With 0 they are a Painter and a side in pixels. Any
 * other value means a Brush and a height in dp. A mismatched source fails the cast.
 */
class OffsetDrawBlock(val source: Any, val value: Float, val type: Int) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        when (type) {
            0 -> {
                // Draws the painter as a square with a side of [value] pixels
                with(source as Painter) { drawScope.draw(Size(value, value)) }
            }
            else -> {
                // Draws the content, then a band of [value] dp across the top filled with the brush
                val contentScope = drawScope as ContentDrawScope
                // Content goes first so the band is painted over it.
                contentScope.drawContent()
                contentScope.drawRect(
                    source as Brush,
                    Offset(0f, 0f),
                    Size(contentScope.size.width, with(contentScope) { value.dp.toPx() }),
                )
            }
        }
    }
}
