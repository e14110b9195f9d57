/*
 * Measures a two-child chart marker. The first child takes its own size, with the minimum
 * constraints lifted. The second is forced to exactly 2dp wide and as tall as the space left under
 * the first child and a 16dp gap. The first child's clamped left edge goes into a float ref, and
 * both placeables are handed to ChartLabelPlacement.
 */
package stress2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

class StressChartMeasurePolicy(
    val centerX: Float,
    val totalHeight: Float
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val spacing = 16.dp.toPx()
        val totalWidth = constraints.maxWidth.toFloat()
        val topPlaceable = measurables[0].measure(constraints.copy(minWidth = 0, minHeight = 0))
        val topWidth = topPlaceable.width.toFloat()
        val topHeight = topPlaceable.height.toFloat()
        val offsetRef = Ref.FloatRef()
        // Centre the first child on centerX while keeping it inside the available width
        offsetRef.element = (centerX - topWidth / 2.0f).coerceIn(0f, totalWidth - topWidth)

        val labelY = spacing + topHeight
        val remainingHeight = totalHeight - labelY
        // Clamped so a first child taller than totalHeight still yields a zero-height line rather
        // than a negative size.
        val lineHeight = if (remainingHeight < 0.0f) 0.0f else remainingHeight
        val lineMeasurable = measurables[1]
        val minLineWidth = 2.dp.roundToPx()
        val maxLineWidth = 2.dp.roundToPx()
        val lineHeightPx = lineHeight.toInt()

        val linePlaceable = lineMeasurable.measure(
            Constraints(
                minWidth = minLineWidth,
                maxWidth = maxLineWidth,
                minHeight = lineHeightPx,
                maxHeight = lineHeightPx
            )
        )
        return layout(
            totalWidth.toInt(),
            constraints.maxHeight,
            placementBlock = ChartLabelPlacement(topPlaceable, offsetRef, spacing, centerX, linePlaceable, labelY)
        )
    }
}
