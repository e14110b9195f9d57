/*
 * Draws the content first and then strokes the shape's full outline with dashes on top. Stroke
 * width, dash and gap are converted from dp to pixels on each draw. Unlike DashedOutlineDrawer, it
 * keeps every corner of the shape and uses round caps.
 */
package app.compose.draw

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.Unit

class DashedOutlineStroker(
    private val shape: CornerBasedShape,
    private val strokeWidth: Float,
    private val dashLength: Float,
    private val gapLength: Float,
    private val color: Color
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
        // Dash and gap are converted from dp; for example, 4 and 2 at density 2 give 8px on and
        // 4px off.
        val intervals = floatArrayOf(
            with(scope) { dashLength.dp.toPx() },
            with(scope) { gapLength.dp.toPx() }
        )
        // Round caps extend each dash by half the stroke width at both ends, so visible gaps come
        // out shorter than gapLength.
        val paint = Stroke(
            width = with(scope) { strokeWidth.dp.toPx() },
            cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(intervals, 0f),
        )
        // Content is drawn before the outline, so the dashes stay visible above it.
        scope.drawContent()
        scope.drawOutline(outline, SolidColor(color), style = paint)
    }
}
