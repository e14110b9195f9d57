/*
 * Builds a shadow for the drawing cache: it enlarges the layout size by the spread, makes an
 * outline of that size, prepares a paint with the color and an optional blur, and registers an
 * OffsetDrawLambda that draws it behind the content.
 */
package shadow

import android.graphics.BlurMaskFilter
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Brush
import app.util3.Channels
import androidx.compose.ui.draw.CacheDrawScope

class ShadowDrawLambda(val spread: Float, val shape: Brush, val color: Long, val blurRadius: Float, val shadowOffsetX:Float, val shadowOffsetY:Float) :
    (CacheDrawScope) -> Any{

    override fun invoke(p1: CacheDrawScope): Any {
        // Width and height are unpacked from the packed size; for example, spread 4 at density 2
        // turns a width of 100 px into 108.
        val width = Float.fromBits((p1.drawParams.size() shr 32).toInt())
        val height = Float.fromBits((p1.drawParams.size() and 0xffffffffL).toInt())
        // The size grows by the spread in pixels and is packed as width in the high bits, height in the low bits.
        val newSize = ((p1.density * spread + width).toRawBits().toLong() shl 32) or
            ((p1.density * spread + height).toRawBits().toLong() and 0xffffffffL)
        val layoutDirection: LayoutDirection = p1.drawParams.layoutDirection
        val shapeOutline = shape.createOutline_Pq9zytI(newSize, layoutDirection, p1)
        val frameworkPaint =  Channels.create().apply {
            setColor(color)
            // The blur filter is only added when the pixel radius is positive, so zero leaves the
            // shadow sharp.
            if (p1.density * blurRadius > 0.0f) {
                nativePaint.setMaskFilter(BlurMaskFilter
                    (p1.density * blurRadius,  BlurMaskFilter.Blur.NORMAL))
            }
        }

        return p1.onDrawBehind(OffsetDrawLambda(shadowOffsetX, shadowOffsetY, shapeOutline, frameworkPaint))

    }

}
