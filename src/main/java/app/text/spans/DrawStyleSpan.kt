/*
 * Character span that makes text either filled or stroked, following a Compose DrawStyle. On each
 * draw-state update, FillStyle sets the paint to FILL. A StrokeStyle sets STROKE and copies its
 * width, miter, join, cap and path effect onto the paint. Any other DrawStyle throws.
 */
package app.text.spans

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import drawstyle.FillStyle
import drawstyle.StrokeStyle

class DrawStyleSpan(
    val drawStyle: DrawStyle
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        // A null paint leaves nothing to update.
        tp ?: return

        if (drawStyle == FillStyle) {
            tp.style = Paint.Style.FILL
        } else {
            if (drawStyle !is StrokeStyle) throw NoWhenBranchMatchedException()

            tp.style = Paint.Style.STROKE
            tp.strokeWidth = drawStyle.width
            tp.strokeMiter = drawStyle.miter
            tp.strokeJoin = drawStyle.join.toJoin()
            tp.strokeCap = drawStyle.cap.toCap()

            // A null path effect clears any effect already on the paint.
            val pathEffect = drawStyle.pathEffect as PathEffect?
            tp.pathEffect = pathEffect?.nativePathEffect
        }
    }
}
