/*
 * Draws a circular progress ring as two arcs sharing one bounding square and a 20px stroke: a full
 * 360° track, then an arc from the top (-90°) sweeping by the observed degrees. For a 200x300
 * canvas the radius is 200/2 - 20 = 80, the center is (100,150), so the square starts at (20,70)
 * and is 160x160.
 */
package app.calorie.lambdas

import drawing.ArcStroke
import drawing.CanvasScope
import geometry.centerOf
import sizes.minDimension
import snapshot.ObservableValue

class CircularProgressDrawer(
    val default: Long,
    val animateFloatAsState: Long,
    val middleY: ObservableValue<Float>
) : Function1<CanvasScope, Unit> {
    override operator fun invoke(single: CanvasScope) {
        val o = centerOf(single.size)
        val start = 20f
        // The radius is inset by the stroke width, so the ring's outer edge sits at radius + 10,
        // inside the canvas.
        val widthPx = (minDimension(single.size) / 2f) - start
        // The center packs x in the high 32 bits and y in the low 32 bits
        val offsetX = Float.fromBits((o shr 32).toInt()) - widthPx
        val stringResource = Float.fromBits((o and 0xffffffffL).toInt()) - widthPx
        // Repacks the shifted x and y into the same high/low 32-bit layout as the center.
        val topLeft = (offsetX.toRawBits().toLong() shl 32) or (stringResource.toRawBits().toLong() and 0xffffffffL)
        val diameter = widthPx * 2
        val arcSize = (diameter.toRawBits().toLong() shl 32) or (diameter.toRawBits().toLong() and 0xffffffffL)

        single.drawArc(
            this.default,
            0f,
            360f,
            topLeft,
            arcSize,
            ArcStroke(width = start, cap = 1)
        )

        // Read on every draw, so the sweep follows the current value of middleY.
        val middleY = this.middleY.value

        single.drawArc(
            this.animateFloatAsState,
            -90f,
            middleY,
            topLeft,
            arcSize,
            ArcStroke(width = start, cap = 1)
        )
    }
}
