/*
 * Builds a BitmapPainter over the given image, sized to the width and height read from it, with
 * the filter quality stored as its int value.
 */
package painter

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.unit.IntSize
import app.util3.h_2

internal object BitmapPainterFactory {
    fun create(image: h_2, filterQuality: FilterQuality): BitmapPainter {
        val bitmap = image.a
        return BitmapPainter(image, IntSize(bitmap.width, bitmap.height)).apply {
            this.filterQuality = filterQuality.value
        }
    }
}
