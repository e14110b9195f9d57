/*
 * Kind 0 builds a TextGeometricTransform from the first two floats of a list. Kind 1 draws the
 * content, then masks it with a vertical gradient. Any other kind calls the given function with
 * "records" and returns Unit.
 */
package androidx.compose.ui.text

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextGeometricTransform

class TextDrawAdapter(@JvmField val kind: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val values = value as List<Float>
                // A list with fewer than two entries throws IndexOutOfBoundsException.
                return TextGeometricTransform(values[0], values[1])
            }
            1 -> {
                val scope = value as ContentDrawScope
                // The content must be drawn before the mask, because DstIn keeps existing pixels
                // scaled by the brush's alpha.
                scope.drawContent()
                // Gradient mask over the drawn content: clear at both ends, opaque in the middle.
                val colorStops = arrayOf(
                    Pair(0.0f, Color.Transparent),
                    Pair(0.33f, Color.Black),
                    Pair(0.66f, Color.Black),
                    Pair(1.0f, Color.Transparent)
                )
                // The gradient runs from the area's top (0.0) to its bottom (1.0). Content between
                // 33% and 66% of the height keeps full alpha, and outside that band it fades
                // linearly to nothing at the edges.
                scope.drawRect(brush = Brush.verticalGradient(*colorStops), blendMode = BlendMode.DstIn)
                return Unit
            }
            else -> {
                val emit = value as Function1<String, Any?>
                // The callback's return value is ignored.
                emit.invoke("records")
                return Unit
            }
        }
    }
}
