/*
 * Leading-margin span that draws a marker only beside the line where the span starts. The width it
 * reserves is computed once at construction from the rounded offset, margin and indent. When
 * drawing, it sets the paint style from the DrawStyle and applies the alpha and background fill.
 * It then runs LeadingMarginDraw and restores the paint values it changed.
 */
package app.text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import app.ui.units.DensityProvider
import androidx.compose.ui.graphics.Brush
import app.util3.FillBrush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.ShaderBrush
import app.util3.SolidBrush
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawStyle
import drawstyle.FillStyle
import drawstyle.StrokeStyle
import math.round
import kotlin.math.absoluteValue
import kotlin.math.round

class StyledLeadingMarginSpan(
    val brush: Brush,
    private val offsetX: Float,
    private val offsetY: Float,
    margin: Float,
    private val backgroundFill: FillBrush?,
    private val alpha: Float,
    private val drawStyle: DrawStyle,
    val textSize: DensityProvider,
    indent: Float
) : LeadingMarginSpan {

    private val marginPx = (offsetX + margin).round()
    /**
     * A negative value means the indent falls short of the margin.
     */
    private val indentPx = ((indent.round()) - marginPx)

    /**
     * The shortfall is reserved as margin, the same for first and later lines. For example, an
     * indent of 8 with a marginPx of 14 gives 6, and an indent of 20 gives 0.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return if (indentPx >= 0) {
            0
        } else {
            indentPx.absoluteValue
        }
    }

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        canvas ?: return
        // Vertical centre of the line: top 10 and bottom 30 give 20.
        val y = (top + bottom) / 2f
        // Moves the origin left by the margin and never below 0: x 10 with marginPx 14 gives 0.
        val x1 = (x - marginPx).coerceAtLeast(0)

        // Throws if the layout passes text that is not a Spanned.
        val text = text as Spanned

        // Draws only on the line where this span begins, so a span covering several lines draws
        // its marker once.
        if (text.getSpanStart(this) != start) {
            return
        }

        paint ?: return

        // Only the style is saved for restoring at the end. The stroke settings below stay on the
        // paint.
        val prevPaintStyle = paint.style

        when (drawStyle) {
            FillStyle -> {
                paint.style = Paint.Style.FILL
            }

            is StrokeStyle -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = drawStyle.width
                paint.strokeMiter = drawStyle.miter
                paint.strokeCap = drawStyle.cap.toCap()
                paint.strokeJoin = drawStyle.join.toJoin()

                val pathEffect = drawStyle.pathEffect as PathEffect?
                paint.pathEffect = pathEffect?.nativePathEffect
            }
        }

        // offsetX in the high 32 bits, offsetY in the low 32 bits
        val size = (offsetX.toRawBits().toLong() shl 32) + (offsetY.toRawBits().toLong() and 0xFFFFFFFF)
        val action = LeadingMarginDraw(
            span = this,
            size = size,
            dir = dir,
            canvas = canvas,
            paint = paint,
            x = x1,
            y = y
        )

        // No fill changes only the alpha. A solid fill also swaps the color, and a shader fill
        // also swaps the shader.
        if (backgroundFill == null) {
            var prevAlpha: Int? = null
            // A NaN alpha leaves the paint's alpha alone. Otherwise alpha is scaled to 0–255 and
            // rounded, so 0.5 gives round(127.5) = 128.
            if (!alpha.isNaN()) {
                prevAlpha = paint.alpha
                paint.alpha = round(255 * alpha).toInt()
            }

            action()

            if (prevAlpha != null) paint.alpha = prevAlpha
        } else if (backgroundFill is SolidBrush) {
            val prevColor = paint.color
            // The color is set first: its ARGB would otherwise replace the requested alpha.
            paint.color = backgroundFill.color.toArgb()
            var prevAlpha: Int? = null
            if (!alpha.isNaN()) {
                prevAlpha = paint.alpha
                paint.alpha = round(255 * alpha).toInt()
            }

            action()

            if (prevAlpha != null) paint.alpha = prevAlpha
            // Restoring the old color also restores its alpha bits.
            paint.color = prevColor
        } else {
            // Any fill other than solid or shader throws.
            if (backgroundFill !is ShaderBrush) throw NoWhenBranchMatchedException()
            val prevShader = paint.shader
            var prevAlpha: Int? = null
            if (!alpha.isNaN()) {
                prevAlpha = paint.alpha
                paint.alpha = round(255 * alpha).toInt()
            }

            // The shader is built from the packed offset pair, so offsetX and offsetY serve as its
            // size.
            paint.shader = backgroundFill.createShader(size)

            action()

            paint.shader = prevShader
            if (prevAlpha != null) paint.alpha = prevAlpha
        }

        // Restored last, after the fill branch has run.
        paint.style = prevPaintStyle
    }
}
