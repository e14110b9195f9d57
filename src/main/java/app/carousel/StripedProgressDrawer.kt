/*
 * Lays out segmentCount dots down the centre of the canvas, joins them with lines, then masks the
 * whole area with the brush. Line lengths come from the height left after the dots and their fixed
 * gaps, and every position is clamped to the height.
 */
package app.carousel

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

class StripedProgressDrawer(
    val segmentCount: Int,
    val segmentWidth: Float,
    val segmentGap: Float,
    val strokeWidth: Float,
    val brush: Brush,
    val fillColor: Long,
    val lineWidth: Float,
    val capSize: Float,
    val lineColor: Long,
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        // the size is packed as width in the high and height in the low 32 bits
        if (scope.size.height <= 0f ||
            scope.size.width <= 0f
        ) return
        val centerX = scope.size.width / 2f
        val height = scope.size.height
        // Each dot has a fixed gap above it and another below it, so there are two gaps per dot.
        val gapCount = segmentCount * 2
        var remainingSpace = height - segmentCount * segmentWidth
        if (remainingSpace < 0f) remainingSpace = 0f
        var gap = segmentGap
        var remaining = gapCount * gap
        var actualGap: Float
        // Example: height 200 and 3 dots of 20 leave 140 free; the 6 gaps of 3 take 18, so each of
        // the 6 lines is 122 / 6, about 20.3, long.
        if (remainingSpace >= remaining) {
            remaining = remainingSpace - remaining
            actualGap = if (gapCount > 0) remaining / gapCount else 0f
        } else {
            // not enough room: the gaps around the dots shrink proportionally
            gap *= if (remaining > 0f) remainingSpace / remaining else 0f
            actualGap = 0f
        }
        var prevEnd = 0f
        for (i in 0 until segmentCount) {
            var segmentStart = prevEnd + actualGap
            if (segmentStart > height) segmentStart = height
            if (segmentStart > prevEnd) {
                scope.drawLine(Color(fillColor.toULong()), Offset(centerX, prevEnd), Offset(centerX, segmentStart), lineWidth, StrokeCap.Round)
            }
            var spaceStart = segmentStart + gap
            if (spaceStart > height) spaceStart = height
            // The dot sits capSize below spaceStart, which centres it in its slot when capSize is
            // half of segmentWidth.
            val dotCenter = (spaceStart + capSize).coerceIn(0f, height)
            scope.drawCircle(Color(lineColor.toULong()), capSize, Offset(centerX, dotCenter))
            var spaceEnd = spaceStart + segmentWidth
            if (spaceEnd > height) spaceEnd = height
            spaceStart = spaceEnd + gap
            if (spaceStart > height) spaceStart = height
            // The last line always ends at height, even if the computed sizes fall short of it.
            prevEnd = if (i == segmentCount - 1) {
                height
            } else {
                val next = spaceStart + actualGap
                if (next > height) height else next
            }
            if (prevEnd > spaceStart) {
                scope.drawLine(Color(fillColor.toULong()), Offset(centerX, spaceStart), Offset(centerX, prevEnd), lineWidth, StrokeCap.Round)
            }
        }
        // DstIn keeps drawn pixels only where the brush is opaque, which fades the ends; here
        // strokeWidth carries the gradient fraction.
        if (height > 0f && strokeWidth > 0f) {
            scope.drawRect(brush, size = scope.size, blendMode = BlendMode.DstIn)
        }
    }
}
