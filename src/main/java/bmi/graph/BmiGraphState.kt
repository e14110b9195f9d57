package bmi.graph

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Each segment gets an equal share of the width, however wide its value span is.
 */
data class BmiGraphState(
    val valueSegmentRanges: List<GraphRangeState>,
    val currentValue: Double,
) {

    // Horizontal offset of the current value: its position inside its own segment plus the
    // width of all preceding segments, kept inside the padded drawing width.
    fun measureOffset(scope: DrawScope): Float {
        // first() throws on an empty list, so at least one segment is required.
        val firstRange = valueSegmentRanges.first()
        val firstRangeStart = firstRange.range.start.toDouble()
        // Values outside the covered span snap to the end segments. Inner values must fall inside
        // some range, or first throws NoSuchElementException.
        val currentSegmentRange = when {
            currentValue <= firstRangeStart -> firstRange
            currentValue >= valueSegmentRanges.last().range.endInclusive.toDouble() -> valueSegmentRanges.last()
            else -> valueSegmentRanges.first { it.range.contains(currentValue.toFloat()) }
        }
        // The width is stored in the upper 32 bits of the packed size.
        val my = scope.size.width
        // Example: segment 18.5..25 with value 21.75 gives progress 0.5. With a width of 400 and 4
        // segments, index 1 gives 50 + 100 = 150.
        val progress = (currentValue - currentSegmentRange.range.start) / (currentSegmentRange.range.endInclusive - currentSegmentRange.range.start)
        val gap = my / valueSegmentRanges.size
        // Out-of-span values give progress outside 0..1, and coerceIn keeps the marker inside the
        // padding.
        return (progress * gap + gap * valueSegmentRanges.indexOfFirst { it.range == currentSegmentRange.range }).toFloat()
            .coerceIn(
                minimumValue = with(scope) { BmiGraphDimens.horizontalPadding.toPx() },
                maximumValue = scope.size.width - with(scope) { BmiGraphDimens.horizontalPadding.toPx() + BmiGraphDimens.markerWidth.toPx() }
            )
    }

    /** The segments under the name the graph's composables read them by. */
    val segments: List<GraphRangeState> get() = valueSegmentRanges

    /** The shown value under the name the graph's pointer reads it by. */
    val bmiValue: Double get() = currentValue

    /** The pointer's horizontal offset, as the graph's drawers ask for it. */
    fun getX(scope: DrawScope): Float = measureOffset(scope)
}
